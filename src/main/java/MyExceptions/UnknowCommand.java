/*
 * Reports that no command with this prefix accepts this many arguments; the count arrives already
 * converted to text.
 */
package MyExceptions;

public class UnknowCommand extends HarmlessException {
	private static final long serialVersionUID = 1L;
	private String command;
	private String nArgs;
	
	public UnknowCommand(String command, String nArgs){
		this.command = command;
		this.nArgs = nArgs;
	}
	public String toString(){
		return "Não existe um commando " + command + " que receba " + nArgs + " argumentos.";
	}
}
