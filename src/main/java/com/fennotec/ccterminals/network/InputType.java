/*
 * Input kinds; handleInput lower-cases each name to form the event name.
 */
package com.fennotec.ccterminals.network;

public enum InputType {
	KEY, KEY_UP, CHAR, PASTE, MOUSE_CLICK, MOUSE_UP, MOUSE_DRAG, MOUSE_SCROLL
}
