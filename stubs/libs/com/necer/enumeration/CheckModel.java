/* Replaces NCalendar's selection modes (com.necer.enumeration.CheckModel): working replacement; the one mode
 * callers use: a single selected day, none selected until one is tapped or jumped to. */
package com.necer.enumeration;

public enum CheckModel { SINGLE_DEFAULT_UNCHECKED }
