/*
 * Empty Activity subclass; the widget test expects a widget tap to launch it.
 */
package zenletia.file.manager.free.filebrowser;

import android.app.Activity;

public class BackupManager extends Activity {
}
