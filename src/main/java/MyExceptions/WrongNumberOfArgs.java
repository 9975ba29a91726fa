/*
 * Reports a command given the wrong argument count, holding the received count as an Integer and
 * the expected one as caller-supplied text for the message.
 */
package MyExceptions;

public class WrongNumberOfArgs extends HarmlessException {
	private static final long serialVersionUID = 1L;
	String command;
	Integer received;
	String expected;
	
	public WrongNumberOfArgs(String command, Integer received, String expected) {
		this.command = command;
		this.received = received;
		this.expected = expected;
	}
	
	public String toString() {
		return "Número errado de argumetos para o comando " + command +
				". Esperado: " + expected + " Recebido:" + received;
	}
}
