/**
 * Scenery object with a fixed description and a fixed reply on interaction; its text form shows
 * the name in square brackets.
 */
public class SimpleInteractiveObject 
	extends SimpleWatchableObject 
	implements Interactive {
	private String interactMsg;
	
	public SimpleInteractiveObject(String name, String watchMsg, String interactMsg) {
		super(name,watchMsg);
		this.interactMsg = interactMsg;
	}
	
	@Override
	public String interact(Namable actor) {
		return interactMsg;
	}	
	
	@Override
	public String toString(){
		return "[" + this.getName() + "]" ;
	}
}
