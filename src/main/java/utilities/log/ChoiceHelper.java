/*
 * Pairs each label in an AWT Choice with an int code, kept in a parallel Vector, so callers can
 * translate between a shown label and its code in either direction by linear search.
 */
package utilities.log;

import java.awt.Choice;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

public class ChoiceHelper
{
public Vector vector;
public Choice choice = new Choice();
public ChoiceHelper(ItemListener il)
{
choice.addItemListener(il);
vector = new Vector();
}
public void add(String s, int n)
{
choice.addItem(s);
vector.addElement(new IntAndString(n, s));
}
public void removeAll()
{
choice.removeAll();
vector.removeAllElements();
}
public int str_to_num(String s)
{
IntAndString temp_pair;
Enumeration enumeration = vector.elements();
while(enumeration.hasMoreElements())
{
temp_pair = (IntAndString)enumeration.nextElement();
if(temp_pair.string == s)
{
return temp_pair.number;
}
}
// No pair has this label; callers test for -99 as the not-found value.
return -99;
}
public String num_to_str(int j)
{
IntAndString temp_pair;
Enumeration enumeration = vector.elements();
while(enumeration.hasMoreElements())
{
temp_pair = (IntAndString)enumeration.nextElement();
if(temp_pair.number == j)
{
return temp_pair.string;
}
}
return "";
}
}
