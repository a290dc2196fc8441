/*
 * FileProvider subclass with no added members; it inherits all of its behaviour.
 */
package com.jaldeza.cqcom.custome;

import android.support.v4.content.FileProvider;

public class MyProvider extends FileProvider {
}
