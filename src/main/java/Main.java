/*
 * Builds the world, prints the starting place, then parses each input line into a Command and
 * prints Game's reply until "quit" in any case.
 */
import MyExceptions.HarmlessException;

import java.util.Scanner;

public class Main {

	public static void main(String[] args) {
		try {
			Scanner sc = new Scanner(System.in);
			Game.getInstance().Start();
			
			System.out.println(Game.getInstance().onEnterFocus());

			Command c = Command.makeCommand(sc.nextLine());
			while(!c.getPrefix().equalsIgnoreCase("quit")){
				try{
					System.out.println(Game.getInstance().receiveCommand(c));	
				}catch(HarmlessException e){
					System.out.println(e);
				}
				c = Command.makeCommand(sc.nextLine());
			}
			
			System.out.println("Obrigado por ter jogado.");
		} catch (Exception e) {
			for(StackTraceElement el : e.getStackTrace()){
				System.out.println(el);
			}
			System.out.println("Desculpe, o jogo encontrou um erro do qual não pode se recuperrar... :"+e);
			System.out.println("O jogo está sendo encerrado...");
		}
	}
}
