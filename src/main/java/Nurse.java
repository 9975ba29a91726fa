/*
 * NPC that takes focus on interaction, asks a yes/no question, and on either answer returns focus
 * to its home without printing or changing the player's money.
 */
import MyExceptions.HarmlessException;
import MyExceptions.UnknowCommand;

public class Nurse extends Npc {

	public Nurse(String name, Location home, String watchMsg) {
		super(name, home, watchMsg);
	}

	@Override
	public String interact(Namable actor) {
		Game.getInstance().changeFocus(this,true);
		return "Olá, seja bem vindo, posso cuidar de seus ferimentos?\n\n\nSim\n\nNão";
	}

	@Override
	public String receiveCommand(Command command) throws HarmlessException  {
		if(command.getPrefix().equalsIgnoreCase("sim")){
			Game.getInstance().changeFocus(home,false);
			return "Você se sente renovado.\n\n Volte sempre que precisar.";
		}else if(command.getPrefix().equalsIgnoreCase("não")){
			Game.getInstance().changeFocus(home,false);
			return "Volte sempre que precisar.";
		}else{
			// Other input raises UnknowCommand and leaves the nurse focused, so the player must
			// answer sim or não.
			throw new UnknowCommand(command.getPrefix(),Integer.toString(command.getArgs().size()));
		}
		
	}

}
