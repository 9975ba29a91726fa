/*
 * NPC that takes focus on interaction and offers a night's stay for 5 coins, returning focus to
 * its home on either answer.
 */
import MyExceptions.HarmlessException;
import MyExceptions.NotEnoughMoney;
import MyExceptions.UnknowCommand;

public class InnKeeper extends Npc {

	public InnKeeper(String name, Location home, String watchMsg) {
		super(name, home, watchMsg);
	}

	@Override
	public String interact(Namable actor) {
		Game.getInstance().changeFocus(this,true);
		return "Deseja passar a noite? São 5 moedas.\n\n\nSim\n\nNão";
	}

	@Override
	public String receiveCommand(Command command) throws HarmlessException  {
		if(command.getPrefix().equalsIgnoreCase("sim")){
			// Money is checked before anything changes: with 3 coins NotEnoughMoney is thrown and
			// focus stays here; with 12 the player ends with 7.
			if(Game.getInstance().getPlayer().getMoney() >= 5){
				Game.getInstance().changeFocus(home,false);
				Game.getInstance().getPlayer().setMoney(Game.getInstance().getPlayer().getMoney() - 5);
				return "Você se sente renovado após uma boa noite de sono.\n\n Volte sempre que precisar.";
			}else{
				throw new NotEnoughMoney();
			}
		}else if(command.getPrefix().equalsIgnoreCase("não")){
			Game.getInstance().changeFocus(home,false);
			return "Volte sempre que precisar.";
		}else{
			// Any other word keeps the dialogue open.
			throw new UnknowCommand(command.getPrefix(),Integer.toString(command.getArgs().size()));
		}
	}

}
