/*
 * Unchecked exception carrying only a message; callers need not declare it.
 */
package plugins.units.web;

public class ProgressNotFoundException extends RuntimeException {
    
    private final static long serialVersionUID = 1L;

    public ProgressNotFoundException(String message) {
        super(message);
    }

}
