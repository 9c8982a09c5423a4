package craft.base.app.slat.fwk;

/**
This class implements the default steps data for crafts. It iterates over an
array of StepXmlData entries describing the steps of the slat.

*/


public class StepsData {

    int currentStep;
    StepXmlData[] slatSteps =  null; // Array containing the step parameters

    /*
      The constructor initializes the step data with the array containing each
      slat command parameters.
    */

	public StepsData(StepXmlData[] steps){
	 currentStep = 0;
	 slatSteps = steps;
	}

	String getStepSubindex(){
	 // With stepSubIndex 2 this returns ".2 ". The leading dot and trailing space are part of the
	 // title that StepList builds.
	 return "." + slatSteps[currentStep].stepSubIndex + " ";
	}

	String getStepTitle(){
	 return slatSteps[currentStep].stepTitle;
	}

	String getStepClass(){
	 return slatSteps[currentStep].stepClass;
	}

	String[] getBlockReasons(){
	 return slatSteps[currentStep].blockReasons;
	}

	void goToNextStep(){
	 // currentStep never goes past slatSteps.length, so hasNextStep stays false once the end is
	 // reached.
	 if (currentStep < slatSteps.length) currentStep++;
	}

	boolean hasNextStep(){
	 if (currentStep < slatSteps.length) return true;
	 else return false;
	}

	int getLength(){
     return slatSteps.length;
	}

	StepsData getNextStepsList(){
	 // Returning null ends the chain that StepList.addSteps walks, so each StepsData adds only its
	 // own steps.
	 return null;
	}
}
