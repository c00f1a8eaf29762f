package com.selvoro.talking;

import java.util.HashMap;

/**
 * Controller for all garderobe items.
 */
public class Garderobe {

	/** Category clothing for catalog. */
	public static final String CATEGORY_CLOTHING = "thumb";

	/** Type of clothing default. */
	public static final int TYPE_CLOTHING = 0;
	private static HashMap<String, Integer> categoryClothing = new HashMap<String, Integer>();

	private int clothing;
	private int face;
	private int hand;
	private int type;

	/**
	 * Constructor.
	 */
	Garderobe() {
		setCategory();
		reset();
	}

	/**
	 * Reset all garderobe items to default.
	 */
	public void reset() {
		clothing = TYPE_CLOTHING;
		face = TYPE_CLOTHING;
		hand = TYPE_CLOTHING;
		type = TYPE_CLOTHING;
	}

	/**
	 * Initialize categories and id's.
	 */
	private void setCategory() {
		categoryClothing.put("_1", TYPE_CLOTHING + 0);
		categoryClothing.put("_2", TYPE_CLOTHING + 1);
		categoryClothing.put("_3", TYPE_CLOTHING + 2);
		categoryClothing.put("_4", TYPE_CLOTHING + 3);
	}

	/**
	 * Set clothing value.
	 * 
	 * @param clothing
	 *            Value of the item.
	 */
	public void setClothing(int clothing) {
		this.clothing = clothing;
	}

	/**
	 * Set face value.
	 * 
	 * @param face
	 *            Value of the item.
	 */
	public void setFace(int face) {
		this.face = face;
	}

	/**
	 * Set hand value.
	 * 
	 * @param hand
	 *            Value of the item.
	 */
	public void setHand(int hand) {
		this.hand = hand;
	}

	/**
	 * Set type value.
	 * 
	 * @param type
	 *            Value of the item.
	 */
	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Get clothing value.
	 * 
	 * @return Clothing value.
	 */
	public int getClothing() {
		return clothing;
	}

	/**
	 * Get face value.
	 * 
	 * @return Face value.
	 */
	public int getFace() {
		return face;
	}

	/**
	 * Get hand value.
	 * 
	 * @return Hand value.
	 */
	public int getHand() {
		return hand;
	}

	/**
	 * Get type value.
	 * 
	 * @return Type value.
	 */
	public int getType() {
		return type;
	}

	/**
	 * Get global used id by category and string.
	 * 
	 * @param category
	 *            Category.
	 * @param string
	 *            String with id.
	 * @return Value of given string.
	 */
	public static int getItemId(String category, String string) {
		int id;

		String substring = string.replaceFirst(category, "");
		if (category == Garderobe.CATEGORY_CLOTHING) {
			id = categoryClothing.get(substring);
		} else {
			id = Integer.valueOf(substring.replaceAll("[^\\d]", ""));
			if (id > 0) {
				id--;
			}
		}

		return id;
	}
	
	/**
	 * Check if garderobe animation.
	 * 
	 * @param animation Animation value.
	 * @return True if animation is garderobe.
	 */
	boolean isGarderobeAnimation(int animation) {
		return animation >= 49
				&& animation <= 52;
	}
}
