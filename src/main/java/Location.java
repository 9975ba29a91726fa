/*
 * A place in the world that, while focused, interprets movement, listing, observing and
 * interaction commands. It holds one-way links to other places plus the objects present, and name
 * lookups compare case-insensitively and take the first match. Moving calls Game.changeFocus with
 * printing, so the old place's leave text and the new one's entry text appear; interacting hands
 * the player to the object, which may itself take focus.
 */
import MyExceptions.HarmlessException;
import MyExceptions.NotFoundObj;
import MyExceptions.UnknowCommand;
import MyExceptions.WrongNumberOfArgs;

import java.util.ArrayList;

public class Location extends NamedObject implements Watchable, CommandReceiver{

	protected ArrayList<Location> links;
	protected ArrayList<Interactive> interactives;
	protected ArrayList<Watchable> watchables;

	String watchMsg;
	String onFocusMsg;
	String onBlurMsg;

	public Location(String name, String watchMsg, String onFocusMsg, String onBlurMsg){
		super(name);
		this.watchMsg = watchMsg;
		this.onFocusMsg = onFocusMsg;
		this.onBlurMsg = onBlurMsg;
		this.links = new ArrayList<Location>();
		this.interactives = new ArrayList<Interactive>();
		this.watchables = new ArrayList<Watchable>();
	}

	public void AddLink(Location l){
		this.links.add(l);
	}

	public void addInteractive(Interactive i) {
		this.interactives.add(i);
	}

	public void addWatchable(Watchable w) {
		this.watchables.add(w);
	}

	public String OnIrCommand(Command c) throws HarmlessException {

		// Only places linked from this one are reachable: from the hospital, "ir Loja" fails with
		// NotFoundObj because only the square is linked there.
		for(Location link : this.links){
			if(link.getName().equalsIgnoreCase(c.getArgs().get(0)) ){
				Game.getInstance().changeFocus(link,true);
				return "";
			}
		}

		throw new NotFoundObj(c.getArgs().get(0));
	}

	String tryInteract(String name) throws NotFoundObj {

		for(Interactive i : this.interactives){
			if(i.getName().equalsIgnoreCase(name)){
				return i.interact(Game.getInstance().getPlayer());
			}
		}

		throw new NotFoundObj(name);
	}

	String tryWatch(String name) throws NotFoundObj {

		// Interactive objects are searched before plain watchables, so an interactive sharing a
		// watchable's name hides it.
		for(Interactive i : this.interactives){
			if(i.getName().equalsIgnoreCase(name)){
				return i.watch(Game.getInstance().getPlayer());
			}
		}

		for(Watchable w : this.watchables){
			if(w.getName().equalsIgnoreCase(name)){
				return w.watch(Game.getInstance().getPlayer());
			}
		}

		throw new NotFoundObj(name);
	}

	/**
	 * Lists only the names of linked places, one per line; the command's arguments are ignored.
	 */
	public String OnListarCommand(Command c) {
		String ret = "";

		for(Namable n : this.links){
			ret+=n.getName();
			ret+="\n";
		}

		return ret;
	}

	@Override
	public String onEnterFocus() {
		return this.onFocusMsg;
	}

	@Override
	public String OnExitFocus() {
		return this.onBlurMsg;
	}

	@Override
	public String watch(Namable watcher) {
		return this.watchMsg;
	}

	@Override
	public String receiveCommand(Command c) throws HarmlessException {

		if(c.getPrefix().equalsIgnoreCase("ir")){
			if(c.getArgs().size() == 1){
				return this.OnIrCommand(c);
			}else{
				throw new WrongNumberOfArgs(c.getPrefix(),c.getArgs().size(),"1");
			}
		}else if(c.getPrefix().equalsIgnoreCase("listar")){
			return this.OnListarCommand(c);
		}else if(c.getPrefix().equalsIgnoreCase("observar")){
			// With no argument the place itself is described; one argument looks up an object;
			// more are rejected.
			if(c.getArgs().size() > 0){
				if(c.getArgs().size() == 1){
					return this.tryWatch(c.getArgs().get(0));
				}else{
					throw new WrongNumberOfArgs(c.getPrefix(),c.getArgs().size(),"1 ou 0");
				}
			}
			return this.watchMsg;
		}else if(c.getPrefix().equalsIgnoreCase("interagir")){
			if(c.getArgs().size() == 1){
				return this.tryInteract(c.getArgs().get(0));
			}else{
				throw new WrongNumberOfArgs(c.getPrefix(),c.getArgs().size(),"1");
			}
		}

		// Unrecognised prefixes reach here, passed to the exception with the argument count as
		// text.
		throw new UnknowCommand(c.getPrefix(), Integer.toString(c.getArgs().size()));
	}
}
