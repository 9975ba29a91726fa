/**
 * The one playing. Money starts at 0; the items held are kept in a Deposit of their own.
 */
public class Player extends NamedObject {
	private int money = 0;
	private Deposit inventory = new Deposit();

	public Player(String name) {
		super(name);
	}

	public int getMoney() {
		return money;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public void giveItem(Item i) {
		inventory.storeItem(i);
	}

	/**
	 * Returns null when the player holds none of that name.
	 */
	public Item takeItem(String name) {
		return inventory.withdrawItem(name);
	}

	public String getInventory() {
		return inventory.list();
	}
}
