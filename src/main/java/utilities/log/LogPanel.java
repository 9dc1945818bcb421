/*
 * Builds a log viewer applet: a grey control strip of foreground, background, font and size
 * choices plus bold and italic boxes sits above a read-only scrolling text area. Each ChoiceHelper
 * maps labels to the numeric codes below, and this panel is their ItemListener. itemStateChanged
 * turns a selection into a code in the font, size, style, fg or bg fields, then setFont or
 * setColour re-applies them to the text area. append adds text to the end of the area.
 */
package utilities.log;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;

public class LogPanel extends Applet implements ActionListener, ItemListener
{
String document_base;
String java_version; // Java version number.
String directory_separator; // Directory separator character.
URL base_url;
Applet applet;
Panel input, output, input1, input2, input3, output1, output2;
TextArea output_area;
final boolean application = false;
final boolean development_version = false;
int data[] = new int[256], data1[], data2[];
String [] page_data = new String[3];
String text_area_contents;
int leng, non_linearity, total, total_number;

Button FWT_button, clear_button, launch_button;
/**
 * Initial settings: font 4 is FONT_Dialog, size 20, bold, fg code 0 black and bg code 1 white;
 * text indexes page_data.
 */
int font = 4, size = 20, style = Font.BOLD, fg = 0, bg = 1, text = 0;
static final int FONT_TimesRoman = 0;
static final int FONT_Corpus = 1;
static final int FONT_Helvetica = 2;
static final int FONT_DialogInput = 3;
static final int FONT_Dialog = 4;
static final int FONT_Symbol = 5;
/**
 * Colour codes double as ChoiceHelper numbers and as getColour keys, so each must stay unique from
 * 0 to 12.
 */
static final int COLOUR_black = 0;
static final int COLOUR_white = 1;
static final int COLOUR_red = 2;
static final int COLOUR_blue = 3;
static final int COLOUR_yellow = 4;
static final int COLOUR_green = 5;
static final int COLOUR_orange = 6;
static final int COLOUR_pink = 7;
static final int COLOUR_cyan = 8;
static final int COLOUR_magenta = 9;
static final int COLOUR_gray = 10;
static final int COLOUR_lightGray = 11;
static final int COLOUR_darkGray = 12;
ChoiceHelper choose_font, choose_size, choose_fg, choose_bg;
Checkbox checkbox_bold, checkbox_italic;
Label label_time;
	public LogPanel()
     {
    setLayout(new BorderLayout());
	
    output = new Panel();
    output.setLayout(new BorderLayout());
	
    output1 = new Panel();
    output1.setBackground(Color.lightGray);
    Panel panel_text = new Panel();
    panel_text.add(new Label("Text:", Label.RIGHT));
    Panel panel_fg = new Panel();
    panel_fg.add(new Label("Fg:", Label.RIGHT));
    choose_fg = new ChoiceHelper(this);
    choose_fg.add("black", COLOUR_black);
    choose_fg.add("white", COLOUR_white);
    choose_fg.add("red", COLOUR_red);
    choose_fg.add("blue", COLOUR_blue);
    choose_fg.add("yellow", COLOUR_yellow);
    choose_fg.add("green", COLOUR_green);
    choose_fg.add("orange", COLOUR_orange);
    choose_fg.add("pink", COLOUR_pink);
    choose_fg.add("cyan", COLOUR_cyan);
    choose_fg.add("magenta", COLOUR_magenta);
    choose_fg.add("gray ", COLOUR_gray);
    choose_fg.add("light gray ", COLOUR_lightGray);
    choose_fg.add("dark gray", COLOUR_darkGray);
    // Selects the label whose code matches fg, so the list starts at black.
    choose_fg.choice.select(choose_fg.num_to_str(fg));
    panel_fg.add(choose_fg.choice);
    output1.add(panel_fg);
    Panel panel_bg = new Panel();
    panel_bg.add(new Label("Bg:", Label.RIGHT));
    choose_bg = new ChoiceHelper(this);
    choose_bg.add("black", COLOUR_black);
    choose_bg.add("white", COLOUR_white);
    choose_bg.add("red", COLOUR_red);
    choose_bg.add("blue", COLOUR_blue);
    choose_bg.add("yellow", COLOUR_yellow);
    choose_bg.add("green", COLOUR_green);
    choose_bg.add("orange", COLOUR_orange);
    choose_bg.add("pink", COLOUR_pink);
    choose_bg.add("cyan", COLOUR_cyan);
    choose_bg.add("magenta", COLOUR_magenta);
    choose_bg.add("gray ", COLOUR_gray);
    choose_bg.add("light gray ", COLOUR_lightGray);
    choose_bg.add("dark gray", COLOUR_darkGray);
    choose_bg.choice.select(choose_bg.num_to_str(bg));
    panel_bg.add(choose_bg.choice);
    output1.add(panel_bg);
    Panel panel_font = new Panel();
    panel_font.add(new Label("Font:", Label.RIGHT));
    choose_font = new ChoiceHelper(this);
    choose_font.add("Times", FONT_TimesRoman);
    choose_font.add("Corpus", FONT_Corpus);
    choose_font.add("Helvetica ", FONT_Helvetica);
    choose_font.add("Dialog", FONT_Dialog);
    choose_font.add("Dialog II ", FONT_DialogInput);
    choose_font.add("Symbol", FONT_Symbol);
    choose_font.choice.select(choose_font.num_to_str(font));
    panel_font.add(choose_font.choice);
    output1.add(panel_font);
    Panel panel_size = new Panel();
    panel_size.add(new Label("Size:", Label.RIGHT));
    choose_size = new ChoiceHelper(this);
    // Sizes 8 through 127 are listed, each label being the number itself, so str_to_num("20")
    // gives 20.
    for(int i = 8; i < 128; ++i)
    {choose_size.add("" + i, i);}
    choose_size.choice.select(choose_size.num_to_str(size));
    panel_size.add(choose_size.choice);
    output1.add(panel_size);
    Panel panel_bold = new Panel();
    checkbox_bold = new Checkbox("Bold");
    checkbox_bold.addItemListener(this);
    // Sets the boxes from the style bits, so with style BOLD only Bold starts checked.
    checkbox_bold.setState((style & Font.BOLD) != 0);
    panel_bold.add(checkbox_bold);
    checkbox_italic = new Checkbox("Italic");
    checkbox_italic.addItemListener(this);
    checkbox_italic.setState((style & Font.ITALIC) != 0);
    panel_bold.add(checkbox_italic);
    output1.add(panel_bold);

    output.add("North", output1);

	output2 = new Panel();
	output2.setLayout(new BorderLayout());
	
	// Two rows by 32 columns is only a preferred size; the BorderLayout centre stretches it to
	// fill.
	output_area = new TextArea("", 2, 32, TextArea.SCROLLBARS_VERTICAL_ONLY);
	output_area.setEditable(false);
	output_area.setBackground(Color.white);
	// Must run after output_area exists, since setFont writes straight to it.
	setFont();
	output2.add("Center", output_area);

	add("North", output);
	add("Center", output2);

	initialMessage();
     }

	public void initialMessage()
    {
    output_area.setText("");
	}

	/**
	 * Replaces the area's contents with page_data[text], storing a placeholder there first if that
	 * slot is empty.
	 */
	public void setText()
	{
	if(output_area != null)
    {
    initialMessage();
    if(page_data[text] == null) page_data[text] = "@-@";
	output_area.setText(page_data[text]);
    }
	}
	/**
	 * Adds text at the end of the area; before the area is built nothing happens.
	 */
	public void append(String s)
	{
	if(output_area != null)
    {
    output_area.append(s);
    }
	}
	public void actionPerformed(ActionEvent ev)
    {
    }
	/**
	 * Rebuilds style from both boxes: Bold only gives Font.BOLD, both give BOLD | ITALIC, neither
	 * gives plain.
	 */
	void setStyles()
	{
	style = (checkbox_italic.getState()? Font.ITALIC : 0)
	| (checkbox_bold.getState()? Font.BOLD : 0);
	setFont();
	}

	/**
	 * Maps a colour code to its AWT colour; codes outside 0 to 12 give null.
	 */
	Color getColour(int i)
	{
	switch(i)
		{
		case COLOUR_black:
			return Color.black;
		case COLOUR_white:
			return Color.white;
		case COLOUR_blue:
			return Color.blue;
		case COLOUR_red:
			return Color.red;
		case COLOUR_yellow:
			return Color.yellow;
		case COLOUR_green:
			return Color.green;
		case COLOUR_orange:
			return Color.orange;
		case COLOUR_pink:
			return Color.pink;
		case COLOUR_cyan:
			return Color.cyan;
		case COLOUR_magenta:
			return Color.magenta;
		case COLOUR_gray:
			return Color.gray;
		case COLOUR_lightGray:
			return Color.lightGray;
		case COLOUR_darkGray:
			return Color.darkGray;
		}
	return null;
	}

	/**
	 * Applies the current fg and bg codes to the text area together, so changing either re-sets
	 * both.
	 */
	void setColour()
    {
    Color c = getColour(fg);
    output_area.setForeground(c);
    c = getColour(bg);
    output_area.setBackground(c);
    }
	void setFont()
    {
    String fn = null;
    // Maps the font code to a family name; the current style and size are applied with it, so one
    // call refreshes all three.
    switch(font)
    {
    case FONT_TimesRoman: fn = "TimesRoman"; break;
    case FONT_Corpus: fn = "Corpus"; break;
    case FONT_Helvetica: fn = "Helvetica"; break;
    case FONT_DialogInput: fn = "DialogInput"; break;
    case FONT_Dialog: fn = "Dialog"; break;
    case FONT_Symbol: fn = "Symbol"; break;
    }
    output_area.setFont(new Font(fn, style, size));
    }
	public void itemStateChanged(ItemEvent e)
    {
try
{
    // For a Choice the event item is the chosen label; for a Checkbox it is the box's label.
    String stateChangedString = null;
    if(e != null)
	{
	stateChangedString = (String)e.getItem();
	}
    // Font and size lookups run on every event regardless of source; a hit means the event came
    // from that list, as no other list uses font names or the numbers 8 to 127.
    if(choose_font.str_to_num(stateChangedString) != -99)
	{
	font = choose_font.str_to_num(stateChangedString);
	setFont();
	}
    if(choose_size.str_to_num(stateChangedString) != -99)
	{
	size = choose_size.str_to_num(stateChangedString);
	setFont();
	}
    // The fg and bg lists hold identical labels, so the source check decides which field a colour
    // label updates.
    if(e.getSource() == choose_fg.choice && choose_fg.str_to_num(stateChangedString) != -99)
	{
	fg = choose_fg.str_to_num(stateChangedString);
	setColour();
	}
    if(e.getSource() == choose_bg.choice && choose_bg.str_to_num(stateChangedString) != -99)
	{
	bg = choose_bg.str_to_num(stateChangedString);
	setColour();
	}
    // Either box change recomputes style from both boxes.
    if(e.getSource() == checkbox_italic)
	{
	setStyles();
	}
    if(e.getSource() == checkbox_bold)
	{
	setStyles();
	}
}
catch(NullPointerException ex){}

    }

	/**
	 * Prints straight to standard output, bypassing Log and its adaptor.
	 */
	public static void log(String message)
	{
		System.out.println(message);
	}
}
