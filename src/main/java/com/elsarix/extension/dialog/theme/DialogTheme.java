package com.elsarix.extension.dialog.theme;

/**
 * The theme a dialog is built with: "light", "dark", or any other type for the activity's own
 */
public class DialogTheme
{
	public DialogTheme( String type )
	{
		this.type = type;
	}
	
	
	/**
	 * The theme's resource, for a dialog's constructor; 0 takes the activity's own dialog theme
	 */
	public int resourceId()
	{
		if ("light".equals( type )) return android.R.style.Theme_Material_Light_Dialog_Alert;
		if ("dark".equals( type )) return android.R.style.Theme_Material_Dialog_Alert;
		return 0;
	}
	
	
	public String type;
	
}
