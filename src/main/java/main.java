/*
 * Builds a maximized Swing window holding a label and two buttons on a GridBagLayout. One button
 * shows a random fact from an in-memory list, and the other adds a user-typed fact to that list.
 * The list is local to gui() but both anonymous listeners capture it, so added facts last while
 * the window is open and are lost when the program exits.
 */
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class main {
	private JFrame frame;
	private JPanel pannel;
	private Random rand;
    private JButton button;
    private JButton buttonb;
    private JLabel lable;
    private GridBagConstraints g;
	
    //runs method gui
	public main(){
		gui();
	}
	public void gui()
	{
		//sets up frame
		frame = new JFrame("Javapedia!");
		frame.setExtendedState(JFrame.MAXIMIZED_BOTH);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		//sets the background for a menu
		pannel = new JPanel(new GridBagLayout());
		pannel.setBackground(Color.cyan);
		buttonb = new JButton("Add a fact!");
		button = new JButton("Go!!!");
		lable = new JLabel("Ready for some random facts?");
		g = new GridBagConstraints();
		// The same constraints object is reused for every component, so settings from one add
		// carry over unless they are changed before the next add.
		g.insets = new Insets(5,5,2,1);
		
		g.gridwidth = 1;
		g.gridx = 0;
		// The gridy values put the label in row 1, Go in row 2 and Add in row 3, whatever order
		// the components are added in.
		g.gridy = 2;
		pannel.add(button,g);
		g.gridwidth = 1;
		g.gridx = 0;
		g.gridy = 1;
		pannel.add(lable,g);
		g.gridwidth = 3;
		// Fill stays HORIZONTAL from here on, so only the last button added is stretched to its
		// cell's width.
		g.fill = GridBagConstraints.HORIZONTAL;
		g.gridx = 0;
		g.gridy = 3;
		pannel.add(buttonb,g);
		
		frame.add(pannel);
		frame.setVisible(true);
		
		//puts facts in to an array
		final ArrayList<String> facts = new ArrayList<String>();
		facts.add("There are 9096 stars visible on the night sky!");
		facts.add("You can't by Coca-Cola in Cuba or North Korea!");
		facts.add("There is a kind of chilli peper that can kill you!");
		facts.add("In Scotland there are 421 ways of saying snow!");
		facts.add("On avredge a 4-5 year old child asks 300 questions per day!!!");
		facts.add("Antarctica is a dessert!");
		facts.add("It is common that cow pee is used in beauty products!");
		facts.add("The shortest recorded war lasted 38 minutes!");
		facts.add("Apples have 7000+ varieties!");
		facts.add("Oranges have 2.5 times less vitemen C that red peper!");
		facts.add("The members of the British Royal family arn't allowed to play Monopoly!");
		facts.add("Half of the Iceland population belived in elfs in 1998.");
		facts.add("A healthy adult has enought iron to make a 7.6 cm nail.");
		buttonb.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				//enters a new fact
				String answer = JOptionPane.showInputDialog(frame, "Have you got a fun fact?","Type it here!");
				//the dialog was cancelled
				if (answer == null) {
					// Returning on cancel keeps null out of the list, but an empty string is still
					// added.
					return;
				}
				facts.add(answer);
				JOptionPane.showMessageDialog(frame,"The fact that " + answer + " was added! Thank you for your help!","Fact",JOptionPane.INFORMATION_MESSAGE);

			}
		});
		button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				//generates a random fact
				rand = new Random();
				// nextInt(size) returns 0 to size-1, so with the 13 starting facts r is 0 to 12.
				// The list only grows, so it is never empty here.
				int r = rand.nextInt(facts.size());
				String rf = facts.get(r);
				JOptionPane.showMessageDialog(frame,rf,"Fact",JOptionPane.INFORMATION_MESSAGE);
				
			}
		});
	}
	/*This methoud creates an object of the class
	 * 
	 */
	public static void main(String[] args) {
		// Constructing the object builds and shows the window, and closing the window exits
		// through EXIT_ON_CLOSE.
		new main();
	}
}
