/*
 * Single-method sink that Log forwards every formatted message to.
 */
package utilities.log;

public interface LogInterface
{
	public void log(String message);
}
