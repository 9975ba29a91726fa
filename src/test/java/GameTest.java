/*
 * Drives the game from text commands and checks replies, player money and where the player is.
 * Command.makeCommand splits a line into a prefix and arguments, and Game.receiveCommand answers
 * it from the current focus: a place, or a conversation with a nurse, innkeeper, shop attendant or
 * depositor. Reply lines and exit lists are compared as exact strings, while misuse is checked
 * through the HarmlessException subtype thrown and its text. One test runs Main.main on canned
 * input to cover the console loop.
 */
import static org.junit.jupiter.api.Assertions.*;

import MyExceptions.HarmlessException;
import MyExceptions.NotEnoughMoney;
import MyExceptions.NotFoundObj;
import MyExceptions.UnknowCommand;
import MyExceptions.WrongNumberOfArgs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Plays the game through Game as Main joins it. Start() builds a fresh world, but the player carries
 * over, so each test sets its money and each item kind is held by one test only.
 */
class GameTest {
	/**
	 * Exits of the square in listing order, each ending in a newline; "listar" returns this
	 * whenever the focus is back on the square.
	 */
	static final String EXITS = "Hospital\nDepósito\nEstalagem\nLoja\n";
	Game game = Game.getInstance();
	Player player = game.getPlayer();

	@BeforeEach
	void start() {
		// Money is zeroed after Start so each test begins broke, whatever an earlier test left.
		game.Start();
		player.setMoney(0);
	}

	/**
	 * Exceptions are passed on rather than caught, so tests can assert on them.
	 */
	String run(String line) throws HarmlessException {
		return game.receiveCommand(Command.makeCommand(line));
	}

	String error(Class<? extends HarmlessException> type, String line) {
		// The expected strings show that toString of these exceptions yields just the
		// player-facing message, with no class name.
		return assertThrows(type, () -> run(line)).toString();
	}

	@Test
	void startAndQuit() {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			// Main lists the exits and then stops on "quit", which makes the output ending
			// predictable.
			System.setIn(new ByteArrayInputStream("listar\nquit\n".getBytes(StandardCharsets.UTF_8)));
			// Autoflush on, so everything printed is in the buffer when main returns.
			System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
			Main.main(new String[0]);
		} finally {
			// Restored in finally so later tests use the real console even if main throws.
			System.setIn(in);
			System.setOut(out);
		}
		String text = bytes.toString(StandardCharsets.UTF_8);
		assertTrue(text.startsWith("Você se encontra em uma bela praça"), text);
		// The farewell follows the exit list after one blank line.
		assertTrue(text.endsWith(EXITS + "\nObrigado por ter jogado.\n"), text);
	}

	@Test
	void wallet() throws HarmlessException {
		player.setMoney(7);
		assertEquals("7", run("carteira"));
	}

	@Test
	void giveMoney() throws HarmlessException {
		assertEquals("Você tem agora 300", run("dar 300"));
		assertEquals(300, player.getMoney());
		// The message reports the expected count and how many arguments came, so both too few and
		// too many fail.
		assertEquals("Número errado de argumetos para o comando dar. Esperado: 1 Recebido:0", error(WrongNumberOfArgs.class, "dar"));
		assertEquals("Número errado de argumetos para o comando dar. Esperado: 1 Recebido:2", error(WrongNumberOfArgs.class, "dar 1 2"));
	}

	@Test
	void inventory() throws HarmlessException {
		player.setMoney(500);
		run("ir Loja");
		run("interagir atendente");
		run("comprar poção");
		// Inventory lines read name, price after "$:" and count after "#".
		assertTrue(run("inventário").contains("poção $:500 #1\n"));
	}

	@Test
	void listExits() throws HarmlessException {
		assertEquals(EXITS, run("listar"));
	}

	@Test
	void go() throws HarmlessException {
		// Moving replies with an empty string; the new place's description comes from
		// onEnterFocus.
		assertEquals("", run("ir Loja"));
		assertTrue(game.onEnterFocus().startsWith("Cheia de vitrines"));
		// The shop's only exit is back to the square.
		assertEquals("Praça\n", run("listar"));
		run("ir Praça");
		assertEquals(EXITS, run("listar"));
		assertEquals("Nenhum objeto de nome Marte foi encontrado no contexto atual.", error(NotFoundObj.class, "ir Marte"));
		assertEquals("Número errado de argumetos para o comando ir. Esperado: 1 Recebido:0", error(WrongNumberOfArgs.class, "ir"));
	}

	@Test
	void look() throws HarmlessException {
		assertEquals(game.onEnterFocus(), run("observar"));
		assertEquals("Uma bela fonte em pedra branca como a neve.", run("observar fonte"));
		assertEquals("Um palhaço muito alegre, alegre de mais...", run("observar palhaço"));
		// "1 ou 0" shows observar accepts no argument (the place) or one (an object).
		assertEquals("Número errado de argumetos para o comando observar. Esperado: 1 ou 0 Recebido:2", error(WrongNumberOfArgs.class, "observar fonte banco"));
		assertEquals("Nenhum objeto de nome dragão foi encontrado no contexto atual.", error(NotFoundObj.class, "observar dragão"));
	}

	@Test
	void interact() throws HarmlessException {
		assertEquals("Você se senta e relaxa um pouco, mas é hora de fazer alguma coisa útil.", run("interagir banco"));
		assertEquals("Sente e assista minhas palhaçadas. Hahaha...", run("interagir palhaço"));
		assertEquals("Nenhum objeto de nome dragão foi encontrado no contexto atual.", error(NotFoundObj.class, "interagir dragão"));
		error(WrongNumberOfArgs.class, "interagir");
	}

	@Test
	void nurse() throws HarmlessException {
		run("ir Hospital");
		assertTrue(run("interagir enfermeira").startsWith("Olá, seja bem vindo, posso cuidar"));
		// Inside the nurse's dialogue only the answers are commands, yet carteira still works.
		assertEquals("Não existe um commando talvez que receba 0 argumentos.", error(UnknowCommand.class, "talvez"));
		assertEquals("0", run("carteira"));
		// Saying no ends the dialogue and returns focus to the hospital, whose only exit is the
		// square.
		assertEquals("Volte sempre que precisar.", run("não"));
		assertEquals("Praça\n", run("listar"));
		run("interagir enfermeira");
		assertEquals("Você se sente renovado.\n\n Volte sempre que precisar.", run("sim"));
		assertEquals("Praça\n", run("listar"));
	}

	@Test
	void inn() throws HarmlessException {
		run("ir Estalagem");
		run("interagir dama");
		player.setMoney(4);
		// The failed reply keeps the dialogue open, since the next "sim" succeeds.
		assertEquals("Você não tem dinheiro suficiente para realizar esta operação.", error(NotEnoughMoney.class, "sim"));
		player.setMoney(7);
		assertTrue(run("sim").startsWith("Você se sente renovado"));
		// 7 - 2 shows a night costs 5, so 4 was one short.
		assertEquals(2, player.getMoney());
		assertEquals("Praça\n", run("listar"));
		run("interagir dama");
		assertEquals("Volte sempre que precisar.", run("não"));
		assertEquals(2, player.getMoney());
		assertEquals("Praça\n", run("listar"));
	}

	@Test
	void shop() throws HarmlessException {
		run("ir Loja");
		run("interagir atendente");
		player.setMoney(100);
		assertEquals("Você adquiriu um(a) espada.", run("comprar espada"));
		assertEquals(0, player.getMoney());
		// Buying one sword took its stock from 20 to 19.
		assertEquals("espada $:100 #19\nescudo $:135 #10\npoção $:500 #5\n", run("listar"));
		assertEquals("Foi um ótimo negócio.", run("vender espada"));
		// Selling pays half the price: 100 / 2 = 50.
		assertEquals(50, player.getMoney());
		assertTrue(run("listar").startsWith("espada $:100 #20\n"));
		assertEquals("Volte sempre que precisar.", run("fim"));
		assertEquals("Praça\n", run("listar"));
	}

	@Test
	void shopRefusals() throws HarmlessException {
		run("ir Loja");
		run("interagir atendente");
		player.setMoney(99);
		error(NotEnoughMoney.class, "comprar espada");
		// A refused purchase changes neither money nor stock.
		assertEquals(99, player.getMoney());
		assertTrue(run("listar").startsWith("espada $:100 #20\n"));
		assertEquals("Desculpe, não temos esse item.", run("comprar martelo"));
		assertEquals("Desculpe, você não tem esse item.", run("vender martelo"));
		// With no argument the command matches no known form, so it fails as unknown rather than
		// as a wrong argument count.
		assertEquals("Não existe um commando comprar que receba 0 argumentos.", error(UnknowCommand.class, "comprar"));
	}

	@Test
	void deposit() throws HarmlessException {
		player.setMoney(135);
		run("ir Loja");
		run("interagir atendente");
		run("comprar escudo");
		run("fim");
		run("ir Praça");
		run("ir Depósito");
		assertTrue(run("interagir homem").startsWith("Olá, seja bem vindo."));
		assertEquals("Mais alguma coisa?", run("depositar escudo"));
		// Depositing moves the item out of the inventory into the deposit's list.
		assertEquals("escudo $:135 #1\n", run("listar"));
		assertFalse(run("inventário").contains("escudo"));
		assertEquals("Desculpe, você não tem esse item.", run("depositar escudo"));
		assertEquals("Você adquiriu um(a) escudo.", run("retirar escudo"));
		// Buying the shield left 0 and withdrawing it charged its 135, leaving -135.
		assertEquals(-135, player.getMoney());
		assertTrue(run("inventário").contains("escudo $:135 #1\n"));
		// An empty deposit lists as an empty string.
		assertEquals("", run("listar"));
		assertEquals("Desculpe, não temos esse item.", run("retirar escudo"));
		assertEquals("Volte sempre que precisar.", run("fim"));
		assertEquals("Praça\n", run("listar"));
	}

	@Test
	void unknownCommand() throws HarmlessException {
		assertEquals("Não existe um commando voar que receba 0 argumentos.", error(UnknowCommand.class, "voar"));
		// An unknown command leaves the player where they were.
		assertEquals(EXITS, run("listar"));
	}

	@Test
	void commandParsing() {
		Command c = Command.makeCommand("ir Loja");
		assertEquals("ir", c.getPrefix());
		assertEquals(List.of("Loja"), c.getArgs());
		// Every word after the first becomes an argument, in order.
		c = Command.CommandFactory("comprar espada agora");
		assertEquals("comprar", c.getPrefix());
		assertEquals(List.of("espada", "agora"), c.getArgs());
	}
}
