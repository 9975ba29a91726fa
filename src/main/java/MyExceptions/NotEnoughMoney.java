/*
 * Exception whose message tells the player they lack money for an operation.
 */
package MyExceptions;

public class NotEnoughMoney extends HarmlessException {
	private static final long serialVersionUID = 1L;

	public NotEnoughMoney() {
	}

	public String toString(){
		return "Você não tem dinheiro suficiente para realizar esta operação.";
	}
}
