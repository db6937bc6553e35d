// Stand-in for AppLovin MAX's mediation debugger screen: the mediation provider and, per ad unit, the network adapter
// used last and its state.
package com.applovin.mediation;

import android.widget.TextView;

import app.mediation.wrapper.MediationAdapterWrapper;

import c.c.a.e.g;

import com.applovin.impl.mediation.debugger.ui.a_2;

import java.util.Map;

public class MaxDebuggerActivity extends a_2 {
    public void show(g sdk) {
        StringBuilder text = new StringBuilder("Mediation provider: " + sdk.mediationProvider);
        for (Map.Entry<String, MediationAdapterWrapper> unit : sdk.getMediationService().getWrappers().entrySet()) {
            text.append('\n').append(unit.getKey()).append(": ").append(MediationAdapterWrapper.getName(unit.getValue()))
                    .append(" (").append(MediationAdapterWrapper.getStatus(unit.getValue())).append(')');
        }
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
    }
}
