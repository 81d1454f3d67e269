// Stand-in for Compose's platform view-configuration holder under a readable name: gives the Android ViewConfiguration.
package app.config

import android.view.ViewConfiguration

class ViewConfigHolder(val viewConfiguration: ViewConfiguration)
