/* Replaces NCalendar's change causes (com.necers.enumeration.DateChangeBehavior): working replacement. CLICK is
 * a tap on a day, API a jump made by code. */
package com.necers.enumeration;

public enum DateChangeBehavior { CLICK, API }
