// Stand-in for the owner of a record in Material's SnackbarManager (its Callback), under the name the code uses.
package D4;

public interface RequestOwner {
}
