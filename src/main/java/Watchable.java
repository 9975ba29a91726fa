/**
 * Namable things whose watch returns text for the watching actor.
 */
public interface Watchable extends Namable {
	
	String watch(Namable actor);
	
}
