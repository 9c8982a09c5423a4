package craft.base.app.slat.fwk;

import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.Imaging;

import java.awt.BorderLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
  The StepList class implements the step list panel. Each step shows
  its step number, its description and its status mark (pass, fail or empty).
  The user can select a step by using the directional
  arrows of the keyboard or by clicking with the mouse on the step list panel.
  Blocked steps cannot be selected.

*/

public class StepList extends JPanel {

	/**
	 * Step entries always end with one empty trailing entry, so the last real step sits at
	 * steps.length - 2 and loops that select steps stop before steps.length - 1.
	 */
	private static final long serialVersionUID = 1L;
	private CraftContainer craftContainer = null;
	private SlatContainer slatContainer = null;
	private StepCellRenderer stepRenderer  = null;
	private JList stepList = null;
	private ImageIcon passMarkIcon = Imaging.createImageIcon("images/passMark.gif");
	private ImageIcon failMarkIcon = Imaging.createImageIcon("images/failMark.gif");
	private ImageIcon emptyMarkIcon = Imaging.createImageIcon("images/emptyMark.gif");
    private SlatSteps slatSteps;
    private StepListEntry[] steps;

    // Definition of the ListSelectionListener object:
	// - Do not select blocked steps;
	// - Use the previously selected index to programmatically move the list focus back.
	//
	ListSelectionListener listSelectionListener = new ListSelectionListener(){
		 // In single selection mode the event range spans the old and the new index, so whichever
		 // end is not the current selection is taken as the previous one. For example, a move from
		 // 2 to 5 gives first 2 and last 5, and the previous index is 2.
		 public void valueChanged(ListSelectionEvent e) {
			 JList theList = (JList)e.getSource();
			 int firstIndex = e.getFirstIndex();
			 int lastIndex = e.getLastIndex();
			 int prevSelectedIndex = 0;

			 if (theList.getSelectedIndex() == firstIndex)
			  prevSelectedIndex = lastIndex;
			 if (theList.getSelectedIndex() == lastIndex)
			  prevSelectedIndex = firstIndex;

		     // If the newly selected step is blocked, the selection is put back on the previous
		     // index and the handler stops. That call fires this listener again for the restored
		     // index.
		     if (!theList.isSelectionEmpty()){
	   	   	  int minIndex = theList.getMinSelectionIndex();
	   	   	  int maxIndex = theList.getMaxSelectionIndex();
	   	   	  for (int i = minIndex; i <= maxIndex; i++) {
	   	   	   if (theList.isSelectedIndex(i)) {
                    StepListEntry selectedEntry = (StepListEntry) theList.getSelectedValue();
                    // If the selected step is blocked move focus back...
					if (selectedEntry.isStepBlocked){
		    	     theList.setSelectedIndex(prevSelectedIndex);
		    	     return;
			        }
		           }
	   	          }
            }
         }
	};

	// Definition of the Key Listener
	//
	KeyListener arrowKeyListener = new KeyAdapter() {
	 // The JList has already moved the selection by the time the key is released, so processDown
	 // and processUp start their search at the current index itself.
	 public void keyReleased(KeyEvent e) {
      int keyCode = e.getKeyCode();

      if (keyCode == KeyEvent.VK_DOWN)
       processDown();

      else if (keyCode == KeyEvent.VK_UP)
       processUp();
     }
    };


    /*
	 Constructor:
	 - create the panel and the JList
	 - add the listeners
	 - set the renderer
	*/

	StepList(CraftContainer craftContainer, SlatContainer slatContainer) {
		// Both containers must be set before SlatSteps is built, because its constructor reads the
		// slat type and may add steps at once.
		this.craftContainer = craftContainer;
		this.slatContainer = slatContainer;
		setLayout(new BorderLayout());
		stepList = new JList();
        stepList.addKeyListener(arrowKeyListener);
		stepList.addListSelectionListener(listSelectionListener);
		// The JList must exist before SlatSteps is created, because addSteps fills it and reads
		// its selection.
		slatSteps = new SlatSteps(this);
   		stepList.setVisibleRowCount(18);
		stepList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The first step starts selected, so PREVIOUS starts disabled.
		stepList.setSelectedIndex(0);
		stepRenderer = new StepCellRenderer(slatContainer);
		stepList.setCellRenderer(stepRenderer);
		JScrollPane stepPane = new JScrollPane(stepList);
		add(stepPane,BorderLayout.CENTER);
		slatContainer.getPreviousButton().setEnabled(false);
	 }

	public void addSteps(StepsData stepsData) {
	 slatSteps.addSteps(stepsData);
	}

	/*
	 Moves the selection to the next step.
	 - If the current step is the last step disable the NEXT button;
	 - If the current step is the first step enable the PREVIOUS button;
	 - Scroll the list of steps downwards;
	 - Select the next step; skip blocked steps.
	*/

	void processNext(){
	 // Moving off the last real step (steps.length - 2) disables NEXT. Moving off index 0 enables
	 // PREVIOUS. The search skips blocked steps and never reaches the trailing empty entry.
	 int currentIdx = stepList.getSelectedIndex();

	 if (currentIdx == steps.length -2)
	  slatContainer.getNextButton().setEnabled(false);

	 if (currentIdx == 0)
	  slatContainer.getPreviousButton().setEnabled(true);

 	 for (int idx = currentIdx + 1; idx < steps.length-1; idx++){
 	 if (!steps[idx].getIsStepBlocked()){
	  stepList.setSelectedIndex(idx);
	  stepList.setCellRenderer(stepRenderer);
	  break;
	 }}
	}

    /*
	 Moves the selection to the previous step.
	 - If the current step is the second step disable the PREVIOUS button;
	 - If the current step is the last step enable the NEXT button
	 - Scroll the list of steps upwards;
	 - Select the previous step; skip blocked steps.
    */

	void processPrevious(){
	 // Moving from index 1 to 0 disables PREVIOUS. Leaving the last real step enables NEXT again.
	 // The search walks upward past blocked steps to index 0.
	 int currentIdx = stepList.getSelectedIndex();

	 if (currentIdx == 1)
	  slatContainer.getPreviousButton().setEnabled(false);

	 if (currentIdx == steps.length - 2)
	  slatContainer.getNextButton().setEnabled(true);

 	 for (int idx = currentIdx - 1; idx >= 0; idx--){
 	 if (!steps[idx].getIsStepBlocked()){
	  stepList.setSelectedIndex(idx);
	  stepList.setCellRenderer(stepRenderer);
	  break;
	 }}
	}

    /*
	 This method is invoked after User pressed the Down arrow key
     - If the current step is the last step disable the NEXT button
     - If the current step is the second step enable the PREVIOUS button
     - Scroll the list of steps downwards
     - Select the current step; skip blocked steps
    */

	void processDown(){
	 int currentIdx = stepList.getSelectedIndex();

	 if (currentIdx == steps.length -2)
	  slatContainer.getNextButton().setEnabled(false);

	 if (currentIdx == 1)
	  slatContainer.getPreviousButton().setEnabled(true);

 	 for (int idx = currentIdx; idx < steps.length - 1; idx++){
	  if (!steps[idx].getIsStepBlocked()){
	  stepList.setSelectedIndex(idx);
	  stepList.setCellRenderer(stepRenderer);
	  break;
	 }}
	}

	/*
	 This method is invoked after User pressed the Up arrow key
     - If the current step is the first step disable the PREVIOUS button
     - If the current step is the one before the last step enable the NEXT button
     - Scroll the list of steps upwards
     - Select the current step; skip blocked steps
	*/

	void processUp(){
	 int currentIdx = stepList.getSelectedIndex();

	 if (currentIdx == 0)
	  slatContainer.getPreviousButton().setEnabled(false);

	 if (currentIdx == steps.length - 3)
	  slatContainer.getNextButton().setEnabled(true);

 	 for (int idx = currentIdx; idx >= 0; idx--){
 	 if (!steps[idx].getIsStepBlocked()){
	  stepList.setSelectedIndex(idx);
	  stepList.setCellRenderer(stepRenderer);
	  break;
	}}
	}

    /*
	 Enables or disables the PREVIOUS and NEXT buttons for the current step:
     0) If the first step is the current step disable the PREVIOUS button
     0.1) if all the steps from the current step up to the first step are
     blocked disable the PREVIOUS button
	  1) If the last step is the current step disable the NEXT button
	  1.1) if all the steps from the current step down to the last step are
	  blocked disable the NEXT button
	  2) Otherwise enable both buttons
    */

	void processButtons(){
	 // PREVIOUS is checked first, so a step with no selectable step on either side gets PREVIOUS
	 // disabled and NEXT enabled.
	 int currentIdx = stepList.getSelectedIndex();
     // block previous button if current step is first step or if all previous steps are blocked down to the first step
	 if ((currentIdx == 0) || areStepsBlockedFromFirst(currentIdx)){
	  slatContainer.getPreviousButton().setEnabled(false);
      slatContainer.getNextButton().setEnabled(true);}
	 else if ((currentIdx == steps.length - 2) || areStepsBlockedToLast(currentIdx)){
	  slatContainer.getPreviousButton().setEnabled(true);
	  slatContainer.getNextButton().setEnabled(false);}
	 else {
	  slatContainer.getPreviousButton().setEnabled(true);
	  slatContainer.getNextButton().setEnabled(true);}
	}

	/**
	 * Returns true when every step above currentIdx is blocked. When currentIdx is 0 the loop
	 * never runs, so it also returns true.
	 */
	private boolean areStepsBlockedFromFirst(int currentIdx){
	 for (int idx = currentIdx - 1; idx >= 0; idx--)
	 if (!steps[idx].getIsStepBlocked())
	  return false;
     return true;
	}

	/**
	 * Returns true when every real step below currentIdx is blocked. The trailing empty entry is
	 * not counted.
	 */
	private boolean areStepsBlockedToLast(int currentIdx){
	 for (int idx = currentIdx + 1; idx < steps.length - 1; idx++)
	  if (!steps[idx].getIsStepBlocked())
	  return false;
	 return true;
	}

    /*
     Replaces the image label for the current step with a "passed" mark
	*/

	void markPassed(){
	 // These marks need a selection. With none, getSelectedIndex returns -1.
	 int currentIdx = stepList.getSelectedIndex();
	 steps[currentIdx].getImageLabel().setIcon(passMarkIcon);
	 stepList.repaint();
	}

    /*
     Replaces the image label for the given step with a "passed" mark
	*/

	void markPassed(int stepIdx){
	 steps[stepIdx].getImageLabel().setIcon(passMarkIcon);
	 stepList.repaint();
	}

    /*
    Replaces the image label for the current step with a "failed" mark
	*/

	void markFailed(){
	 int currentIdx = stepList.getSelectedIndex();
	 steps[currentIdx].getImageLabel().setIcon(failMarkIcon);
	 stepList.repaint();
	}

    /*
     Replaces the image label for the given step with a "failed" mark
	*/

	void markFailed(int stepIdx){
	 steps[stepIdx].getImageLabel().setIcon(failMarkIcon);
	 stepList.repaint();
	}

	/*
	 Replaces the image label for the current step with an empty mark
	*/

	void markEmpty(){
	 int currentIdx = stepList.getSelectedIndex();
	 steps[currentIdx].getImageLabel().setIcon(emptyMarkIcon);
	 stepList.repaint();
	}

	/*
	 Replaces the image label for the given step with an empty mark
	*/

	void markEmpty(int stepIdx){
	 steps[stepIdx].getImageLabel().setIcon(emptyMarkIcon);
	 stepList.repaint();
	}

	/*
	 Return the craft container for the SLAT app.
	*/

	CraftContainer getCraftContainer(){
	 return craftContainer;
	}

	/*
	 Return the SLAT container.
	*/

	SlatContainer getSlatContainer(){
	 return slatContainer;
	}

    /*
	 Remove the block of all slat steps
	*/

	void unblockSlatSteps(){
	 for (int idx = 0; idx < steps.length; idx++)
	 {
  	 steps[idx].setIsStepBlocked(false);
	 steps[idx].getLabelBox().setToolTipText(null);
  	 stepList.repaint();
	 }
	}

    /*
	 Block slat step described by title (no step number)
    */

	void blockStep(String stepTitle, String toolTipText){
    // Drops everything up to and including the first space, so "3.0 Setup" is compared as "Setup",
    // ignoring case. Every matching step is blocked.
    for (int idx = 0; idx < steps.length; idx++){
	 String title = steps[idx].getTextLabel().getText().trim();
  	 int index = title.indexOf(" ") + 1;
	 String step_title = title.substring(index);
     if (step_title.equalsIgnoreCase(stepTitle)){
	  steps[idx].setIsStepBlocked(true);
	  steps[idx].getLabelBox().setToolTipText(toolTipText);
      stepList.repaint();
     }
	}
	}

    /*
	 Remove the block of slat step given title (no step number)
    */

	void unblockStep(String stepTitle){
    // Uses the same title matching as blockStep, and clears the tooltip that blockStep set.
    for (int idx = 0; idx < steps.length; idx++){
	 String title = steps[idx].getTextLabel().getText().trim();
  	 int index = title.indexOf(" ") + 1;
	 String step_title = title.substring(index);
     if (step_title.equalsIgnoreCase(stepTitle)){
  	  steps[idx].setIsStepBlocked(false);
	  steps[idx].getLabelBox().setToolTipText(null);
  	  stepList.repaint();
     }
	}
	}

	/*
	 Gray out all the steps in the slat except the first one
	*/

	void eraseSlatSteps(){
    // Starts at index 1, so the first step stays displayed. The current tooltip is saved before it
    // is cleared, so displaySlatSteps can restore it.
    for (int idx = 1; idx < steps.length; idx++)
	{
	 steps[idx].setIsStepDisplayed(false);
	 steps[idx].setCurrentToolTipText(steps[idx].getLabelBox().getToolTipText());
     steps[idx].getLabelBox().setToolTipText(null);
  	 stepList.repaint();
	}
	}

	/*
	 Display all steps in slat
	*/

	void displaySlatSteps(){
   // Restores the tooltip saved by eraseSlatSteps or eraseStep.
   for (int idx = 0; idx < steps.length; idx++)
	{
  	 steps[idx].setIsStepDisplayed(true);
	 steps[idx].getLabelBox().setToolTipText(steps[idx].getCurrentToolTipText());
	 stepList.repaint();
	}
	}

	/*
	 Gray out a slat step given title (no number)
    */

	void eraseStep(String stepTitle){
    for (int idx = 0; idx < steps.length; idx++){
     // Matches any step whose full label contains stepTitle, so one title can match several steps.
     if (steps[idx].getTextLabel().getText().indexOf(stepTitle) != -1){
	  steps[idx].setIsStepDisplayed(false);
	  steps[idx].setCurrentToolTipText(steps[idx].getLabelBox().getToolTipText());
      steps[idx].getLabelBox().setToolTipText(null);
      stepList.repaint();
     }
	}
	}

	/*
	 Display the slat step given title (no number)
    */

	void displayStep(String stepTitle){
    for (int idx = 0; idx < steps.length; idx++){
     // Uses the same substring match as eraseStep, and restores the saved tooltip.
     if (steps[idx].getTextLabel().getText().indexOf(stepTitle) != -1){
	  steps[idx].setIsStepDisplayed(true);
	  steps[idx].getLabelBox().setToolTipText(steps[idx].getCurrentToolTipText());
      stepList.repaint();
     }
	}
	}

	/*
	 Return the selected step index
    */

	int getSelectedStepIndex(){
     return stepList.getSelectedIndex();
	}

	/*
	 Return the JList of the steps
    */

	JList getStepJList(){
     return stepList;
	}

  /**
  The SlatSteps class implements the Slat Steps list. Steps are processed
  depending on the slat type (basic or advanced). For each slat type, the corresponding
  StepsData class is invoked.
  Each Slat step is stored in a StepInfo object, which is stored in a StepInfo array.

  */

	class SlatSteps {

         private StepList myList= null;    // reference to the StepList class object of this app
		 /**
		  * Holds at most 100 entries. This includes one empty terminator entry for each StepsData
		  * in the chain.
		  */
		 private StepInfo[] stepInfo= new StepInfo[100]; // array of the steps, 100 max
	 	 private int stepIdx = 0;
		 /**
		  * stepIdx and stepNum are kept between addSteps calls, so later calls append to earlier
		  * steps and keep counting from the last number.
		  */
		 private int stepNum = 0;


		SlatSteps(StepList stepList){

		boolean isSlatTypeDefined = false;
	    myList = stepList;
        // Tests the slat type. If not defined, then display an error message.
	    if (craftContainer.getSlatType() != null){
		  // An unknown slat type adds no steps and only prints a message. A null type does
		  // neither.
		  if (craftContainer.getSlatType().equals("basic")){
		    addSteps(new BasicStepsData(craftContainer,slatContainer));
		    isSlatTypeDefined = true;}
		  if (craftContainer.getSlatType().equals("advanced")){
		    addSteps(new CommonStepsData(craftContainer,slatContainer));
		    isSlatTypeDefined = true;
		 }
        	  if (!isSlatTypeDefined)
		   System.out.println("StepList: SLAT launch type undefined");
	    }
		}

	/*
	 Walk the chain of StepsData objects, store a StepInfo for each step
	 and rebuild the list entries.
    */

		void addSteps(StepsData stepsData){
         // setListData drops the selection, so the selected index is saved here and set again at
         // the end.
         int selectedListItem = stepList.getSelectedIndex();
		 while (stepsData != null){
		  while (stepsData.hasNextStep()){
		   String prefixStr = "";
		   // A subindex of 0 starts a new step number. Any other subindex is indented under the
		   // current number. For example, ".0 " gives "3.0 Title" and ".1 " gives "  3.1 Title".
		   if (stepsData.getStepSubindex().indexOf(".0") != -1)
		    stepNum++;
		   else
		    prefixStr = "  ";
		   String stepTitle = new String(prefixStr + stepNum + stepsData.getStepSubindex() + stepsData.getStepTitle());
		   String[] blockReasons = stepsData.getBlockReasons();
		   try {
		    Class stepClass = Class.forName(stepsData.getStepClass());
		    // If the class cannot be loaded or instantiated, a popup is shown and no StepInfo is
		    // stored. stepIdx only advances when a StepInfo is stored.
		    stepInfo[stepIdx] = new StepInfo(stepTitle,blockReasons, stepClass.newInstance());
		    stepIdx++;
		   }
		   catch (ClassNotFoundException exc) {
		    slatContainer.showPopUp("ClassNotFound: " + stepsData.getStepTitle());
		   }
		   catch (InstantiationException exc){
		    slatContainer.showPopUp("Instantiation");
		   }
		   catch (IllegalAccessException exc){
		    slatContainer.showPopUp("IllegalAccess");
		   }
		   stepsData.goToNextStep();
		  }
		  stepsData = stepsData.getNextStepsList();
		  // The empty-title entry marks the end of the steps. getLength stops counting there, and
		  // the list keeps it as the trailing entry.
		  stepInfo[stepIdx] = new StepInfo("", null);
		 }
         steps = new StepListEntry[this.getLength()];
		 for (int idx = 0; idx < this.getLength(); idx++)
		  steps[idx] = new StepListEntry(myList,
		                                          stepInfo[idx].getStepTitle(),
		                                          stepInfo[idx].getBlockReasons(),
                                                  stepInfo[idx].getStepObject());
		 stepList.setListData(steps);
		 stepList.setSelectedIndex(selectedListItem);
		}

		String getStepTitle(int idx){
		 return stepInfo[idx].getStepTitle();
		}

		Object getStepObject(int idx){
		 return stepInfo[idx].getStepObject();
		}

        /*
		 Returns the number of steps in the slat, including the trailing empty entry.
        */

		int getLength(){
		 // Counts up to the first null or empty-title entry and adds one for the terminator. For
		 // example, 5 steps give 6.
		 int idx = 0;
		 while (((stepInfo[idx] != null) && (idx < stepInfo.length)) &&
		         (!stepInfo[idx].getStepTitle().equals("")))
		  idx++;
		return (idx + 1);
		}
	}
}
