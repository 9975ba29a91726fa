/*
 * A shop NPC with its own stock of items. interact takes the game's input focus and shows a menu,
 * after which receiveCommand handles buying, selling, listing and leaving. Leaving with fim hands
 * focus back to the home location. Buying moves an item from the deposit to the player for its
 * full price, and selling moves it back for half.
 */
import MyExceptions.HarmlessException;
import MyExceptions.NotEnoughMoney;
import MyExceptions.UnknowCommand;

public class StoreKeeper extends Npc {
	private Deposit deposit;
	public StoreKeeper(String name, Location home, String watchMsg) {
		super(name, home, watchMsg);
		deposit = new Deposit();
		
		Item espada = new Item("espada", 100);
		Item escudo = new Item("escudo", 135);
		Item pot = new Item("poção", 500);
		
		deposit.storeItem(espada, 20);
		deposit.storeItem(escudo, 10);
		deposit.storeItem(pot, 5);
	}

	@Override
	public String interact(Namable actor) {
		Game.getInstance().changeFocus(this, true);
		return "Olá, seja bem vindo.\n" +
				" comprar <item> (para comprar um item) \n" +
				" vender <item> (para vender um item) \n" +
				" listar para ver todos os itens da loja \n" +
				" fim para parar de negociar";
	}

	@Override
	public String receiveCommand(Command command) throws HarmlessException {
		if(command.getPrefix().equalsIgnoreCase("comprar"))
			if( command.getArgs().size() == 1) {
				String item = command.getArgs().get(0);
				Item i = deposit.withdrawItem(item);
				if( i != null ){
					if(Game.getInstance().getPlayer().getMoney() >= i.getPrice()) {
						Game.getInstance().getPlayer().setMoney(Game.getInstance().getPlayer().getMoney() - i.getPrice());
						Game.getInstance().getPlayer().giveItem(i);
						return "Você adquiriu um(a) "+i.getName()+".";
					}
					else {
						// The item left the deposit before the money check, so this branch must
						// store it back or the stock would lose it.
						deposit.storeItem(i);
						throw new NotEnoughMoney();
					}
				}
				else
					return "Desculpe, não temos esse item.";
			}
			else;
		else if(command.getPrefix().equalsIgnoreCase("vender"))
			if( command.getArgs().size() == 1) {
				String item = command.getArgs().get(0);
				Player p = Game.getInstance().getPlayer();
				Item i = p.takeItem(item);
				if( i != null ){
					deposit.storeItem(i);
					// The player receives half the item's price, e.g. 50 for a sword priced 100.
					p.setMoney(p.getMoney() + i.getPrice()/2);
					return "Foi um ótimo negócio.";
				}
				else
					return "Desculpe, você não tem esse item.";
				}
			else;
		else if(command.getPrefix().equalsIgnoreCase("listar")) {
			return deposit.list();
		}
		else if(command.getPrefix().equalsIgnoreCase("fim")) {
				Game.getInstance().changeFocus(home, false);
				return "Volte sempre que precisar.";
			}
		// Reached by unknown prefixes, and by comprar or vender with other than one argument,
		// since their empty else branches fall through to here.
		throw new UnknowCommand(command.getPrefix(), Integer.toString( command.getArgs().size() ));
	}
}
