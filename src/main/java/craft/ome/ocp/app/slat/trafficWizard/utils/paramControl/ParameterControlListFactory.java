/*
 * This is the only way to obtain a parameter control list; each call returns a new instance.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.paramControl;

public class ParameterControlListFactory {
	private ParameterControlListFactory() {

	}

	public static ParameterControlListI createParameterControlList() {
		return new BaseParameterControlList();
	}
}
