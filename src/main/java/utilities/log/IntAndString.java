/*
 * Holds one number paired with one string, both public and mutable.
 */
package utilities.log;

public class IntAndString
{public int number;public String string;
public IntAndString(int n, String s)
{number = n;string = s;}}
