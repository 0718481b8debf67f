/*
 * Holds the static catalogue of quiz content: thirteen sections, each with a title, a part count
 * and three parallel arrays giving, for each part, its title, the name of the text resource
 * holding its questions, and its question count. Position k in QTitle_n, resQP_n and qCount_n
 * describes the same part. In every section, QP_COUNT_n equals the length of those three arrays.
 * RandPick gathers the thirteen resource arrays into one table, so the random quiz can pick a
 * section by index and then a file within it.
 */
package com.soltevel.cloud_computing;

public class QPConfig {

    /**
     * Equals the sum of every qCount entry: 60+50+90+100+50+110+70+90+40+90+60+80+100 = 990. It is
     * a separate literal, so it stays equal only if it is updated by hand whenever a qCount
     * changes or a part is added.
     */
    public static int ALL_QUES_COUNT = 990;

	/**
	 * Number of parts in section 1, matching the six entries in each of QTitle_1, resQP_1 and
	 * qCount_1; every later QP_COUNT_n follows the same rule for its own arrays.
	 */
	public static int QP_COUNT_1 = 6;
	public static String QP_TITLE_1 = "Cloud Computing Basics";
	public static String [] QTitle_1 = 
	{
		"Introduction to Cloud Computing",
		"Cloud Types-1",
		"Cloud Types-2",
		"Cloud Types-3",
		"Benefits, Drawbacks of Cloud Computing",
		"Attributes of Cloud Computing"
	};
	/**
	 * Resource names for the part files, in the same order as QTitle_1; RandomQuiz reaches these
	 * strings through RandPick and passes them to Utils.readTxtFromResource. Numbering runs per
	 * section rather than continuously: section 1 uses cloud_1 to cloud_6, and section 2 starts at
	 * cloud_11.
	 */
	public static String [] resQP_1 = 
	{
		"cloud_1",
		"cloud_2",
		"cloud_3",
		"cloud_4",
		"cloud_5",
		"cloud_6"
	};
	/**
	 * Question counts per part, stored as strings rather than ints; six parts of 10 give section 1
	 * its 60 toward ALL_QUES_COUNT.
	 */
	public static String [] qCount_1 = 
	{
		"10",
		"10",
		"10",
		"10",
		"10",
		"10"
	};


	public static String QP_TITLE_2 = "Value Prop of Cloud";
	public static int QP_COUNT_2 = 5;
	public static String [] QTitle_2 = 
	{
		"Laws of Cloudonomics",
		"Challenges, Obstacles",
		"Cloud Computing Costs-1",
		"Cloud Computing Costs-2 ",
		"Connecting to the Cloud"
	};
	public static String [] resQP_2 = 
	{
		"cloud_11",
		"cloud_12",
		"cloud_13",
		"cloud_14",
		"cloud_15"
	};
	public static String [] qCount_2 = 
	{
		"10",
		"10",
		"10",
		"10",
		"10"
	};


	public static String QP_TITLE_3 = "Cloud Arch, Services, Apps";
	public static int QP_COUNT_3 = 9;
	public static String [] QTitle_3 = 
	{
		"Cloud Computing Stack-1",
		"Cloud Computing Stack-2",
		"IaaS-1",
		"IaaS-2",
		"PaaS",
		"SaaS",
		"IDaaS-1 ",
		"IDaaS-2",
		"CaaS"
	};
	public static String [] resQP_3 = 
	{
		"cloud_21",
		"cloud_22",
		"cloud_23",
		"cloud_24",
		"cloud_25",
		"cloud_26",
		"cloud_27",
		"cloud_28",
		"cloud_29"
	};
	public static String [] qCount_3 = 
	{
		"10",
		"10",
		"10",
		"10",
		"10",
		"10",
		"10",
		"10",
		"10"
	};


	public static String QP_TITLE_4 = "Abstraction, Virtualization";
	public static int QP_COUNT_4 = 10;
	public static String [] QTitle_4 = 
	{
		"Virtualization Technologies",
		"Hypervisors-1",
		"Hypervisors-2",
		"Machine Imaging",
		"Porting Applications",
		"Capacity Planning",
		"Baseline Measurements ",
		"Resource Ceilings",
		"Server, Instance types",
		"Network Capacity"
	};
	public static String [] resQP_4 = 
	{
		"cloud_31",
		"cloud_32",
		"cloud_33",
		"cloud_34",
		"cloud_35",
		"cloud_36",
		"cloud_37",
		"cloud_38",
		"cloud_39",
		"cloud_40"
	};
	/**
	 * Section 4 has 10 parts, so in the random pick each of its files has a chance of 1/13 × 1/10
	 * = 1/130 per draw, lower than files in smaller sections.
	 */
	public static String [] qCount_4 = 
	{
		"10",
		"10",
		"10",
		"10",
		"10",
		"10",
		"10",
		"10",
		"10",
		"10"
	};


	public static String QP_TITLE_5 = "PaaS, Google Web Services";
	public static int QP_COUNT_5 = 5;
	public static String [] QTitle_5 = 
	{
		"PaaS Application FW-1",
		"PaaS Application FW-2",
		"Google Web Services",
		"Google Application Portfolio",
		"Google Toolkit"
	};
	public static String [] resQP_5 = 
	{
		"cloud_41",
		"cloud_42",
		"cloud_43",
		"cloud_44",
		"cloud_45"
	};
	public static String [] qCount_5 = 
	{
		"10",
		"10",
		"10",
		"10",
		"10"
	};

	public static String QP_TITLE_6 = "Amazon AWS & MSFT Cloud";
	public static int QP_COUNT_6 = 10;
	public static String [] QTitle_6 = 
	{
		"Amazon Web Services",
		"AWS Components and Services",
		"Amazon Machine Images",
		"Amazon Storage Systems",
		"Amazon Elastic Block Store",
		"Microsoft Cloud Services",
		"Windows Azure Platform",
		"Windows Azure AppFabric",
		"Azure Content Delivery Network",
		"Windows Live"
	};
	public static String [] resQP_6 = 
	{
		"cloud_51",
		"cloud_52",
		"cloud_53",
		"cloud_54",
		"cloud_55",
		"cloud_56",
		"cloud_57",
		"cloud_58",
		"cloud_59",
		"cloud_60"
	};
	/**
	 * The last part lists 20 questions, the only entry in the catalogue that is not 10, so section
	 * 6 totals 9×10+20 = 110.
	 */
	public static String [] qCount_6 = 
	{
		"10",
		"10",
		"10",
		"10",
		"10",
		"10",
		"10",
		"10",
		"10",
		"20"
	};


	public static String QP_TITLE_7 = "Cloud Mgmt and Security";
	public static int QP_COUNT_7 = 7;
	public static String [] QTitle_7 = 
	{
		"Administrating the Clouds",
		"Cloud Management Products",
		"Cloud Commons and SMI",
		"Cloud Security",
		"Security Service Boundry",
		"Securing Data",
		"Identity Protocol Standards"
	};
	public static String [] resQP_7 = 
	{
		"cloud_61",
		"cloud_62",
		"cloud_63",
		"cloud_64",
		"cloud_65",
		"cloud_66",
		"cloud_67"
	};
	public static String [] qCount_7 = 
	{
		"10",
		"10",
		"10",
		"10",
		"10",
		"10",
		"10"
	};

	public static String QP_TITLE_8 = "Service Oriented Arch";
	public static int QP_COUNT_8 = 9;
	public static String [] QTitle_8 = 
	{
		"Service Oriented Architecture",
		"Event-Driven SOA or SOA 2.0",
		"The Enterprise Service Bus",
		"SOA Communications",
		"Business Process Modeling-1",
		"Business Process Modeling-2",
		"Managing and Monitoring SOA",
		"SOA Security",
		"The Open Cloud Consortium"
	};
	public static String [] resQP_8 = 
	{
		"cloud_71",
		"cloud_72",
		"cloud_73",
		"cloud_74",
		"cloud_75",
		"cloud_76",
		"cloud_77",
		"cloud_78",
		"cloud_79"
	};
	public static String [] qCount_8 = 
	{
		"10",
		"10",
		"10",
		"10",
		"10",
		"10",
		"10",
		"10",
		"10"
	};

	public static String QP_TITLE_9 = "Moving Apps to the Cloud";
	public static int QP_COUNT_9 = 4;
	public static String [] QTitle_9 = 
	{
		"Applications in the Clouds",
		"Application Attributes",
		"Cloud Service Attributes",
		"Applications and Cloud APIs"
	};
	public static String [] resQP_9 = 
	{
		"cloud_81",
		"cloud_82",
		"cloud_83",
		"cloud_84"
	};
	/**
	 * Section 9 is the smallest, with 4 parts, so each of its files is drawn with a chance of 1/13
	 * × 1/4 = 1/52, the highest of any file.
	 */
	public static String [] qCount_9 = 
	{
		"10",
		"10",
		"10",
		"10"
	};


	public static String QP_TITLE_10 = "Cloud-Based Storage";
	public static int QP_COUNT_10 = 9;
	public static String [] QTitle_10 = 
	{
		"Cloud Storage in the Digital Universe",
		"Provisioning Cloud Storage-1",
		"Provisioning Cloud Storage-2",
		"Virtual Storage Containers",
		"Cloud Backup Solutions",
		"Backup Types",
		"Loud Backup Features",
		"Cloud Data Management Interface",
		"Open Cloud Computing Interface"
	};
	public static String [] resQP_10 = 
	{
		"cloud_91",
		"cloud_92",
		"cloud_93",
		"cloud_94",
		"cloud_95",
		"cloud_96",
		"cloud_97",
		"cloud_98",
		"cloud_99"
	};
	public static String [] qCount_10 = 
	{
		"10",
		"10",
		"10",
		"10",
		"10",
		"10",
		"10",
		"10",
		"10"
	};


	public static String QP_TITLE_11 = "Productivity Software, Webmail";
	public static int QP_COUNT_11 = 6;
	public static String [] QTitle_11 = 
	{
		"Online Office Systems-1",
		"Online Office Systems-2",
		"Online Office Systems-3",
		"Cloud Mail Services-1",
		"Cloud Mail Services-2",
		"Syndication Services"
	};
	public static String [] resQP_11 = 
	{
		"cloud_101",
		"cloud_102",
		"cloud_103",
		"cloud_104",
		"cloud_105",
		"cloud_106"
	};
	public static String [] qCount_11 = 
	{
		"10",
		"10",
		"10",
		"10",
		"10",
		"10"
	};

	public static String QP_TITLE_12 = "Cloud Comm, Media and Streaming";
	public static int QP_COUNT_12 = 8;
	public static String [] QTitle_12 = 
	{
		"Communicating with Cloud-1",
		"Communicating with Cloud-2",
		"Collaboration Tech-1",
		"Collaboration Tech-2",
		"Media and Streaming",
		"VoIP Applications",
		"Video Streaming-1",
		"Video Streaming-2"
	};
	public static String [] resQP_12 = 
	{
		"cloud_111",
		"cloud_112",
		"cloud_113",
		"cloud_114",
		"cloud_115",
		"cloud_116",
		"cloud_117",
		"cloud_118"
	};
	public static String [] qCount_12 = 
	{
		"10",
		"10",
		"10",
		"10",
		"10",
		"10",
		"10",
		"10"
	};

	public static String QP_TITLE_13 = "Mobile Cloud & Mobile Web";
	public static int QP_COUNT_13 = 10;
		public static String [] QTitle_13 = 
	{
		"Mobile Cloud",
		"Mobile Cloud Applications-1",
		"Mobile Cloud Applications-2",
		"Mobile Web Services",
		"Service Types",
		"Service Discovery",
		"MEMS",
		"Synchronization",
		"Context-Aware Services",
		"Push Services"
	};
	public static String [] resQP_13 = 
	{
		"cloud_121",
		"cloud_122",
		"cloud_123",
		"cloud_124",
		"cloud_125",
		"cloud_126",
		"cloud_127",
		"cloud_128",
		"cloud_129",
		"cloud_130"
	};
	/**
	 * Ten parts of 10 questions give section 13 100 questions, bringing the running total to the
	 * 990 in ALL_QUES_COUNT.
	 */
	public static String [] qCount_13 = 
	{
		"10",
		"10",
		"10",
		"10",
		"10",
		"10",
		"10",
		"10",
		"10",
		"10"
	};

	/**
	 * Rows are the thirteen resQP arrays in section order, holding the same array objects rather
	 * than copies. The table must stay below those arrays: Java initializes static fields in
	 * textual order and rejects a forward reference by simple name here. A random pick chooses a
	 * row uniformly and then a file within it, so files in small sections come up more often than
	 * files in large ones.
	 */
	public static String[][] RandPick = 
	{
		resQP_1,
		resQP_2,
		resQP_3,
		resQP_4,
		resQP_5,
		resQP_6,
		resQP_7,
		resQP_8,
		resQP_9,
		resQP_10,
		resQP_11,
		resQP_12,
		resQP_13
	};


} // Class end
