/*
 * Splits one console line on single spaces into a leading prefix word and the remaining words as
 * arguments; both static factories run the same parsing.
 */
import java.util.ArrayList;

public class Command{
	
	protected String prefix;
	public String getPrefix() {
		return prefix;
	}
	protected ArrayList<String> args;
	protected Command(String prefix, ArrayList<String> args){
		this.prefix = prefix;
		this.args = args;
	}
	public static Command CommandFactory(String consoleInput){
		return makeCommand(consoleInput);
	}
	public ArrayList<String> getArgs() {
		return args;
	}
	public void setArgs(ArrayList<String> args) {
		this.args = args;
	}
	public static Command makeCommand(String input) {
		String[] split = input.split(" ");
		ArrayList<String> aux = new ArrayList<>(split.length);
		for(String s : split){
			aux.add(s);
		}
		String pref = "";
		// Input made only of spaces splits into no elements, so the prefix stays empty; "ir Loja"
		// gives prefix "ir" and args ["Loja"].
		if(aux.size() >= 1){
			pref = aux.get(0);
			aux.remove(0);
		}
		return new Command(pref, aux);
	}
}
