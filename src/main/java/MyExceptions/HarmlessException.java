package MyExceptions;

/**
 * Base class for all "harmless exceptions", exceptions that are part of the game logic.
 *
 */
public class HarmlessException extends Exception {

    /**
     * Fixed serialization id; each subclass below declares its own as well.
     */
    private static final long serialVersionUID = 1L;

}
