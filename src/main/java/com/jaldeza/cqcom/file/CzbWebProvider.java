/*
 * Subclass of the support FileProvider that adds no behavior of its own.
 */
package com.jaldeza.cqcom.file;

import android.support.v4.content.FileProvider;

public class CzbWebProvider extends FileProvider {
}
