package app.lamp2;

/** Where a link goes. */
public enum LinkTarget {
    /**
     * Plain enum, so OpenLinkCommand compares targets by identity.
     */
    help,
    privacy,
    website,
    problemReport,
    iPhoneSettings
}
