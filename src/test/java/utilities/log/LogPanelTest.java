/*
 * Sends an error through a LogAdaptorLogWindow, checks that its text appears in the window's
 * panel, and then checks that the size, colour and italic controls restyle that text.
 */
package utilities.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;

import org.junit.Test;

public class LogPanelTest
{
	/**
	 * Sends the event AWT sends for a selection: the source and its item string.
	 */
	static void choose(LogPanel panel, ItemSelectable source, Object item)
	{
		// The event's item is the selected string, which itemStateChanged uses to tell which
		// choice was made.
		panel.itemStateChanged(new ItemEvent(source, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
	}

	@Test
	public void logWindowShowsMessagesAndPickersRestyleThem()
	{
		LogInterface old_adaptor = Log.log_adaptor;
		LogAdaptorLogWindow window = new LogAdaptorLogWindow();
		Log.log_adaptor = window;
		try
		{
			Log.error("disk full");
		}
		finally
		{
			// Restored in finally so that other tests do not log into this window.
			Log.log_adaptor = old_adaptor;
		}
		LogPanel panel = window.log_frame.log_panel;
		assertTrue(panel.output_area.getText().contains("Error: disk full\n"));

		Choice size = panel.choose_size.choice;
		// A call to select does not itself fire an ItemEvent, so each pick is followed by choose.
		size.select("30");
		choose(panel, size, size.getSelectedItem());
		Choice fg = panel.choose_fg.choice;
		fg.select("red");
		choose(panel, fg, fg.getSelectedItem());
		panel.checkbox_italic.setState(true);
		choose(panel, panel.checkbox_italic, "Italic");

		assertEquals(30, panel.output_area.getFont().getSize());
		assertEquals(Color.red, panel.output_area.getForeground());
		// Bold is expected alongside italic even though only the italic box was ticked.
		assertEquals(Font.BOLD | Font.ITALIC, panel.output_area.getFont().getStyle());
	}
}
