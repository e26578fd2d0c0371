package list;

/**
 * The item variable of the list item binding, which only stores it.
 */
public class ListItem {
}
