package unnamed;

import java.util.List;

/** The rows of the menu on show, read by its tap handler. */
public class MenuData{
	static List<MenuItem> items;
}
