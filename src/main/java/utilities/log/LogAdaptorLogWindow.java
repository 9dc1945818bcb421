/*
 * Sends log text to a window created on the first message.
 */
package utilities.log;

public class LogAdaptorLogWindow implements LogInterface
{
	LogFrame log_frame;
	
	public void log(String message)
	{
		if(log_frame == null)
		{
			log_frame = new LogFrame("Log");
		}
		log_frame.append(message);
	}
}
