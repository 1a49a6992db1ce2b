/*
 * Lists the plugin kinds, each with a lowercase name string.
 */
package com.aliyun.migration.api.plugin;

public enum PluginType {
  READER("reader"),

  WRITER("writer"),

  CONVERTER("converter"),

  DEFAULT("default");
  private String name;
  PluginType(String name){
    this.name=name;
  }

  public String getName() {
    return name;
  }

  /**
   * Matching ignores case, so "Reader" gives READER; a null or unknown name matches nothing and
   * falls back to DEFAULT.
   */
  public static PluginType getByName(String name) {
    for (PluginType type : PluginType.values()) {
      if (type.getName().equalsIgnoreCase(name)) {
        return type;
      }
    }
    return DEFAULT;
  }

}
