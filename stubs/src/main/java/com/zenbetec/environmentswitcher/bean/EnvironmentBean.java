// Stand-in for the EnvironmentSwitcher library's environment record (the library is not served by Maven Central):
// one choice for a module, with its name, URL, display alias and the module it belongs to.
package com.zenbetec.environmentswitcher.bean;

public class EnvironmentBean {
    private final String name;
    private final String url;
    private final String alias;
    private final ModuleBean module;

    public EnvironmentBean(String name, String url, String alias, ModuleBean module) {
        this.name = name;
        this.url = url;
        this.alias = alias;
        this.module = module;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getAlias() {
        return alias;
    }
}
