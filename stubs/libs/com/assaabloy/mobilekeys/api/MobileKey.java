/* Stand-in for the ASSA ABLOY mobile keys SDK (not served): only the members the app calls. */
package com.assaabloy.mobilekeys.api;

import java.util.Date;

/** A key issued to this endpoint; the label carries the key server's key zuid. */
public class MobileKey {
    private final String label;
    private final boolean activated;
    private final Date beginDate;
    private final Date endDate;

    public MobileKey(String label, boolean activated, Date beginDate, Date endDate) {
        this.label = label;
        this.activated = activated;
        this.beginDate = beginDate;
        this.endDate = endDate;
    }

    public boolean isActivated() {
        return activated;
    }

    public String getLabel() {
        return label;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }
}
