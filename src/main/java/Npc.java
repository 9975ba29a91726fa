/**
 * Base for characters placed in a home location: watching returns a fixed description, and
 * entering or leaving their focus prints nothing.
 */
public abstract class Npc extends NamedObject implements Interactive, CommandReceiver {

	protected Location home;
	protected String watchMsg;
	
	public Npc(String name, Location home, String watchMsg) {
		super(name);
		this.home = home;
		this.watchMsg = watchMsg;
	}

	@Override
	public String watch(Namable watcher) {
		return this.watchMsg;
	}
	
	@Override
	public String onEnterFocus() {
		return "";
	}
	
	@Override
	public String OnExitFocus() {
		return "";
	}
}
