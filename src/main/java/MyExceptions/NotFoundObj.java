/*
 * Exception naming an object that was looked up but not found in the current context.
 */
package MyExceptions;

public class NotFoundObj extends HarmlessException {
	
	private static final long serialVersionUID = 1L;
	private String objName;

	public NotFoundObj(String objName){
		this.objName = objName;
	}
	public String toString(){
		return "Nenhum objeto de nome " + objName + " foi encontrado no contexto atual.";
	}
}
