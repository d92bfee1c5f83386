// Stand-in for the EnvironmentSwitcher library's module record (the library is not served by Maven Central): one
// switchable setting (such as the API host), with a name, a display alias and the environments it can take.
package com.zenbetec.environmentswitcher.bean;

import java.util.ArrayList;

public class ModuleBean {
    private final String name;
    private final String alias;
    private final ArrayList<EnvironmentBean> environments = new ArrayList<>();

    public ModuleBean(String name, String alias) {
        this.name = name;
        this.alias = alias;
    }

    public ArrayList<EnvironmentBean> getEnvironments() {
        return environments;
    }
}
