/*
 * NPC that takes focus when the player interacts with it, then handles deposit, withdrawal and
 * listing commands against its own stock until "fim" hands focus back to its home location.
 */
import MyExceptions.HarmlessException;
import MyExceptions.UnknowCommand;

public class DepositKeeper extends Npc {

	/**
	 * Created directly rather than through Deposit.getInstance, so this keeper's stock is separate
	 * from the shared instance.
	 */
	private Deposit deposit = new Deposit();
	
	public DepositKeeper(String name, Location home, String watchMsg) {
		super(name, home, watchMsg);
	}

	@Override
	public String interact(Namable actor) {
		Game.getInstance().changeFocus(this,true);
		return "Olá, seja bem vindo.\n depositar <item> (para depositar um item) \n retirar <item> (para retirar um item)\n listar (Para ver os itens depositados) fim (Para terminar)";
	}

	@Override
	public String receiveCommand(Command command) throws HarmlessException  {
		
		if(command.getPrefix().equalsIgnoreCase("retirar")){
			if(command.getArgs().size() == 1){
				String item = command.getArgs().get(0);
				Item i = deposit.withdrawItem(item);
				if(i == null){
					return "Desculpe, não temos esse item.";
				}
				// Withdrawing charges the item's price: 20 coins and a price of 8 leave 12.
				Game.getInstance().getPlayer().setMoney(Game.getInstance().getPlayer().getMoney() - i.getPrice());
				Game.getInstance().getPlayer().giveItem(i);
				return "Você adquiriu um(a) "+i.getName()+".";
			}
		}else if(command.getPrefix().equalsIgnoreCase("depositar")){
			if(command.getArgs().size() == 1){
				String item = command.getArgs().get(0);
				Player p = Game.getInstance().getPlayer();
				Item i = p.takeItem(item);
				if(i == null){
					return "Desculpe, você não tem esse item.";
				}
				deposit.storeItem(i);
				return "Mais alguma coisa?";
			}
		}else if(command.getPrefix().equalsIgnoreCase("listar")){
			return deposit.list();
		}else if(command.getPrefix().equalsIgnoreCase("fim")){
			// Switches without printing, so the location's entry message is not shown again.
			Game.getInstance().changeFocus(home,false);
			return "Volte sempre que precisar.";
		}	
		
		// Reached by unknown prefixes and also by retirar or depositar given any number of
		// arguments other than one.
		throw new UnknowCommand(command.getPrefix(),Integer.toString(command.getArgs().size()));
	}

}
