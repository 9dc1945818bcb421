/*
 * Writes each log message to standard output with println.
 */
package utilities.log;

public class LogAdaptorSystemOut implements LogInterface
{
	public void log(String message)
	{
		System.out.println(message);
	}
}
