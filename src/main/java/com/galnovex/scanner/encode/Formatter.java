/*
 * Package-private contract producing formatted text from a value and its index.
 */
package com.galnovex.scanner.encode;

interface Formatter {
  CharSequence format(CharSequence value, int index);
}
