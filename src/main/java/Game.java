/*
 * Holds the single game session: the player, the world built by Start, and the command receiver
 * that currently has focus. Each console command first passes through receiveCommand, which
 * handles the wallet, money and inventory commands itself and forwards everything else to the
 * focused receiver. NPCs take focus through changeFocus when interacted with and give it back to
 * their home location, so this focus pointer is the state the classes share through getInstance.
 * Start must run before onEnterFocus, which reads the focused receiver.
 */
import MyExceptions.HarmlessException;
import MyExceptions.WrongNumberOfArgs;

import java.util.ArrayList;

public class Game  implements CommandReceiver{
	
	/**
	 * Current destination for commands not handled here; null until Start sets it to the square.
	 */
	CommandReceiver onFocus;
	
	private static Game instance;
	/**
	 * Only the starting square is added in Start; the other places are reached through links.
	 */
	private ArrayList<Location> locations = new ArrayList<Location>(5);

	private Player player = new Player("player");
	public Player getPlayer(){
		return player;
	}
	private Game(){		
		
	}
	/**
	 * Builds a star-shaped map: the square is linked both ways to the hospital, deposit, inn and
	 * shop, which are not linked to each other. Every cast of onFocus to Location relies on
	 * onFocus still being the square, so this must run once before any focus change.
	 */
	public void Start(){
		
		//locais e objetos  iniciais
		String watchMsg = "Você se encontra em uma bela praça arborizada, com alguns transeuntes cuidando de suas vidas.\n" +
				"Próximo a você, se encontra um [Palhaço] que está entretendo um grupo de pessoas.\n" +
				"No centro da praça há uma {fonte}, e junto a ela um confortável [Banco] o aguarda.";
		// The square uses the same text for observing and for entering focus, and an empty leave
		// message.
		onFocus = new Location("Praça",watchMsg,watchMsg,"");
		locations.add((Location)onFocus);		
		
		Interactive interactive = 
				new SimpleInteractiveObject
				(
						"palhaço",
						"Um palhaço muito alegre, alegre de mais...",
						"Sente e assista minhas palhaçadas. Hahaha..."
						);
		((Location)onFocus).addInteractive(interactive);
		
		interactive = 
				new SimpleInteractiveObject
				(
						"banco",
						"Um simples banco de praça, um pouco desgastado pelo tempo.",
						"Você se senta e relaxa um pouco, mas é hora de fazer alguma coisa útil."
						);
		((Location)onFocus).addInteractive(interactive);
		
		Watchable watchable = 
				new SimpleWatchableObject
				(
						"fonte",
						"Uma bela fonte em pedra branca como a neve."
						);
		((Location)onFocus).addWatchable(watchable);

		
		// The second and third arguments are the observe text and the text printed on entering;
		// the last is the leave text, empty here.
		Location location = new Location(
				"Hospital",
				""+
				"Uma grande sala, com macas espalhadas por todo canto\n"+
				". Na parede esquerda você pode observar um {poster}, sob o poster, sentado em uma maca um [homem] com a perna ferida.\n Logo na entrada uma [enfermeira] parece aguarda-lo.",
				"Uma grande sala, com macas espalhadas por todo canto\n"+
				". Na parede esquerda você pode observar um {poster}, sob o poster, sentado em uma maca um [homem] com a perna ferida.\n Logo na entrada uma [enfermeira] parece aguarda-lo.",
				""
			);
		// Links are one-directional, so each pair is added both ways to allow travel to and from
		// the square.
		location.AddLink((Location)onFocus);
		((Location)onFocus).AddLink(location);
		
		interactive = 
				new 
				Nurse(
						"Enfermeira",
						location,
						"Uma jovem e bondosa senhora de branco."
					);
		location.addInteractive(interactive);

		interactive = 
				new 
				SimpleInteractiveObject(
						"homem",
						"O homem veste trapos, e sua perna parece bem machucada.",
						"Oh, minha perna!!"
					);
		location.addInteractive(interactive);
		
		watchable = 
				new 
				SimpleWatchableObject(
						"poster",
						"Uma cara de mulher corda com o dedo indicador na boca, como quem diz:\"Sshh faça silêncio!!\""
					);
		location.addWatchable(watchable);
		
		///////////////////////////////////////

		location = new Location(
				"Depósito",
				""+
				"Uma imponente contrução, com largas colunas de madeira solida.\n"+
				"Na parede do fundo, um grande {quadro}.Numa pequena mesa de centro, uma esquisita [máquina].\n"+
				"NoBanco próximo ao quadro, um [homem] parece tomar conta do lugar",
				"Uma imponente contrução, com largas colunas de madeira solida.\n"+
				" na parede do fundo, um grande {quadro}. numa peuqena mesa de centro, uma esquisita [máquina].\n"+
				"No balcão próximo ao quadro, um [homem] parece tomar conta do lugar",
				""
			);
		
		watchable = 
				new 
				SimpleWatchableObject(
						"quadro",
						"Um homem velho e barbado com olhar sizudo. Guarda alguma semelhança com o homem no balcão."
					);
		
		location.AddLink((Location)onFocus);
		((Location)onFocus).AddLink(location);
		location.addWatchable(watchable);
		
		interactive = 
				new 
				SimpleInteractiveObject(
						"máquina",
						"Parece uma máquina registradora, mas cheia de pompa e adornos dourados.",
						"Tchitchin!!!"
					);
		location.addInteractive(interactive);
		
		// Name lookups only search the current location, so reusing "homem" in several places does
		// not clash.
		interactive = 
				new
				DepositKeeper(
						"homem",
						location,
						"Um homem velhor e barbado, com olhar sizudo, mas nem tanto como no quadro..."
					);
		location.addInteractive(interactive);
		///////////////////////////////////////
		
		location = new Location(
				"Estalagem",
				""+
				"Uma estalagem pouco luxuosa, mas parece ser acolhedora.\n"+
				"Sentado em uma cadeira perto a entrada, um [homem] dorme.\n"+
				"Um {poster} na parede anuncia uma recompensa.\n"+
				" No balcão, uma bela [dama] recebe os clientes",
				"Uma estalagem pouco luxuosa, mas parece ser acolhedora.\n"+
				"Sentado em uma cadeira perto a entrada, um [homem] dorme.\n"+
				"Um {poster} na parede anuncia uma recompensa.\n"+
				" No balcão, uma bela [dama] recebe os clientes",
				""
			);
		
		location.AddLink((Location)onFocus);
		((Location)onFocus).AddLink(location);
		
		
		interactive = 
				new 
				SimpleInteractiveObject(
						"homem",
						"Ele parece estar no 5º sono.",
						"Zzzzz..."
					);
		location.addInteractive(interactive);
		
		interactive = 
				new 
				InnKeeper(
						"dama",
						location,
						"Uma bela e jovem dama."
					);
		location.addInteractive(interactive);
		
		watchable = 
				new 
				SimpleWatchableObject(
						"poster",
						"5000$, vivo ou morto."
					);
		
		location.addWatchable(watchable);
		
		///////////////////////////////////////

		
		location = new Location(
				"Loja",
				""+
				"Cheia de vitrines e estandes repletas de itens interessantes, como um {mapa}.\n"+
				"Uma [garotinha] observa atentamente um doce da vitrine.\n"+
				"No balcão, um jovem e destraído [atendente] aguarda os clientes.",
				"Cheia de vitrines e estandes repletas de itens interessantes, como um {mapa}.\n"+
				"Uma [garotinha] observa atentamente um doce da vitrine.\n"+
				"No balcão, um jovem e destraído [atendente] aguarda os clientes.",
				""
			);
		
		location.AddLink((Location)onFocus);
		((Location)onFocus).AddLink(location);
		
		
		
		interactive = 
				new 
				StoreKeeper(
						"atendente",
						location,
						"Um jovem antendente, parece meio entediado."
					);
		location.addInteractive(interactive);
		
		interactive = 
				new 
				SimpleInteractiveObject(
						"garotinha",
						"Uma pequena jovem de rabo de cavalo.",
						"Oi, estou apenas dando uma olhadinha!"
					);
		location.addInteractive(interactive);
		
		watchable = 
				new 
				SimpleWatchableObject(
						"mapa",
						"Um velho mapda de uma terra desconhecida."
					);
		location.addWatchable(watchable);
		
	}

	public static Game getInstance(){
		if(instance == null){
			instance = new Game();
		}
		return instance;	
	}
	@Override
	public String receiveCommand(Command c) throws HarmlessException {
		// Global commands are checked before the focused receiver, so they work even while talking
		// to an NPC.
		if( c.getPrefix().equalsIgnoreCase("carteira") ){
			return Integer.toString(player.getMoney());
		}else if(c.getPrefix().equalsIgnoreCase("dar")){
			if(c.getArgs().size() == 1){
				// Adds the given amount: with 10 coins, "dar 5" leaves 15 and "dar -3" leaves 7. A
				// non-numeric amount throws NumberFormatException, which is not a
				// HarmlessException and ends the main loop.
				player.setMoney( player.getMoney() + (new Integer(c.getArgs().get(0))) );
				return "Você tem agora "+Integer.toString(player.getMoney());
			}else{
				throw new WrongNumberOfArgs(c.getPrefix(),c.getArgs().size(),"1");
			}
		}
		else if(c.getPrefix().equalsIgnoreCase("inventário") ){
			return player.getInventory();
		}
		// Without a focused receiver the command gets an empty reply.
		if( onFocus != null ){
			return this.onFocus.receiveCommand(c);
		}
		return "";
	}
	
	/**
	 * With print set, the old receiver's leave message and the new one's entry message are printed
	 * before switching; NPCs returning control to their home pass false, so the location text is
	 * not repeated.
	 */
	public void changeFocus(CommandReceiver cr, boolean print){
		if(print){
			// Called on the outgoing receiver before onFocus is overwritten, so it still sees the
			// previous target.
			printOnExitFocusMsg(onFocus);
			printOnFocusMsg(cr);
			
		}
		onFocus = cr;

	}
	
	private void printOnExitFocusMsg(CommandReceiver cr) {
		if( cr != null ){
			String str = cr.OnExitFocus();
			if(str != null && str != "")
				System.out.println(str);
		}
	}
	private void printOnFocusMsg(CommandReceiver cr) {
		if( cr != null ){
			String str = cr.onEnterFocus();
			if(str != null && str != "")
				System.out.println(str);
		}
	}
	@Override
	public String onEnterFocus() {
		// Forwards to the focused receiver; before Start sets onFocus this throws
		// NullPointerException.
		return onFocus.onEnterFocus();
	}
	@Override
	public String OnExitFocus() {
		return null;
	}
	@Override
	public String getName() {
		return "Game";
	}
	@Override
	public void setName(String name) {
		
	}
}
