/**
 * Something that can be watched, named, and acted on by an actor.
 */
public interface Interactive extends Watchable,Namable {
	
	String interact(Namable actor);
}
