/*
 * Contract for anything the game can route commands and focus changes to.
 */
import MyExceptions.HarmlessException;

public interface CommandReceiver extends Namable{
	String receiveCommand(Command c) throws HarmlessException;
	String onEnterFocus();
	String OnExitFocus();
}
