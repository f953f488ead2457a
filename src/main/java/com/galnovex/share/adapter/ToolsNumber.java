/*
 * Plain data holder for one tool entry: an id, a display name and a count, all kept as strings;
 * the adapters shown read only the name and the count when filling rows.
 */
package com.galnovex.share.adapter;

public class ToolsNumber {
    private String ToolsId;
    private String ToolsName;
    private String ToolsNumber;

    public String getToolsId() {
        return ToolsId;
    }

    public void setToolsId(String toolsId) {
        ToolsId = toolsId;
    }

    public String getToolsName() {
        return ToolsName;
    }

    public void setToolsName(String toolsName) {
        ToolsName = toolsName;
    }

    public String getToolsNumber() {
        return ToolsNumber;
    }

    public void setToolsNumber(String toolsNumber) {
        ToolsNumber = toolsNumber;
    }
}
