/**
 * Fixed-text object: observing always returns the same message.
 */
public class SimpleWatchableObject extends NamedObject implements Watchable {
	private String watchMsg;

	public SimpleWatchableObject(String name, String watchMsg) {
		super(name);
		this.watchMsg = watchMsg;
	}

	@Override
	public String watch(Namable actor) {
		return watchMsg;
	}
}
