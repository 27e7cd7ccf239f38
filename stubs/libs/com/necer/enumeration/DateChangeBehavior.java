/* Replaces NCalendar's change causes (com.necer.enumeration.DateChangeBehavior): working replacement. CLICK is
 * a tap on a day, API a jump made by code. */
package com.necer.enumeration;

public enum DateChangeBehavior { CLICK, API }
