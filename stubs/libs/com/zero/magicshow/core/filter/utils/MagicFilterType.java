/* Stand-in for MagicShow's filter list (com.zero.magicshow.core.filter.utils.MagicFilterType): plain stand-in
 * for the camera filter renderer; the filters the mirror screen offers. */
package com.zero.magicshow.core.filter.utils;

public enum MagicFilterType { NONE, WARM, COOL, SUNRISE, SUNSET, ROMANCE, SKETCH, FAIRYTALE }
