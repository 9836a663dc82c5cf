/*
 * Builds sample map data for a master report with two nested subreport sources, then compiles,
 * fills and exports the master to PDF and opens the file. The constructor does everything in
 * order: rows of three and four subTitle maps become two sources, both are stored as values in the
 * single master row, and the master template is then compiled, filled and written out. Any failure
 * along the way prints the stack trace and ends the JVM with status 1.
 */
package com.xj.anylogic.ui;

import com.xj.anylogic.report.ReportUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;
import net.sf.jasperreports.engine.export.JRPdfExporter;

class SubreportDemo
{

	JRDataSource masterDataSource;
	JRMapCollectionDataSource subReport1DataSource;
	JRMapCollectionDataSource subReport2DataSource;
	
	public SubreportDemo()
	{
		
		try {
			
	    	// Each HashMap is one record, and JRMapCollectionDataSource resolves a field by using
	    	// its name as a map key, so every row carries the key "subTitle".
	    	List alist = new ArrayList();
	    	HashMap hm = new HashMap();
	    	hm.put("subTitle", "This is the Subreport1 Title");
	    	alist.add(hm);
	    	hm = new HashMap();
	    	hm.put("subTitle", "This is the Subreport1 Title2");
	    	alist.add(hm);
	    	hm = new HashMap();
	    	hm.put("subTitle", "This is the Subreport1 Title3");
	    	alist.add(hm);
	    	subReport1DataSource = new JRMapCollectionDataSource(alist);

	    	alist = new ArrayList();
	    	hm = new HashMap();
	    	hm.put("subTitle", "This is the Subreport2 Title");
	    	alist.add(hm);
	    	hm = new HashMap();
	    	hm.put("subTitle", "This is the Subreport2 Title2");
	    	alist.add(hm);
	    	hm = new HashMap();
	    	hm.put("subTitle", "This is the Subreport2 Title3");
	    	alist.add(hm);
	    	hm = new HashMap();
	    	hm.put("subTitle", "This is the Subreport2 Title4");
	    	alist.add(hm);
	    	subReport2DataSource = new JRMapCollectionDataSource(alist);

	    	hm = new HashMap();
	    	hm.put("master", "This is the Master JRMapCollectionDataSource");
	    	hm.put("title", "SIMPLE_DATA TITLE");
	    	// The data source objects themselves are stored as field values, so the master
	    	// template can reach them through fields named subReport1DS and subReport2DS.
	    	hm.put("subReport1DS", subReport1DataSource);
	    	hm.put("subReport2DS", subReport2DataSource);
	    	
	    	alist = new ArrayList();
	    	alist.add(hm);
	    	
	    	masterDataSource = new JRMapCollectionDataSource(alist);

	    	ReportUtils.compileReports("templates", true);
	    	
	    	JasperReport myReport = JasperCompileManager.compileReport("templates/test/MasterReport.jrxml");
	    			
			JasperPrint print = JasperFillManager.fillReport(myReport, null, masterDataSource);
	
			File pdf = new File("templates/test/masterReport.pdf");
		
	  		JRPdfExporter exporter = new JRPdfExporter();
	                        
	  		exporter.setParameter(JRExporterParameter.JASPER_PRINT, print);
	  		exporter.setParameter(JRExporterParameter.OUTPUT_FILE, pdf);
	
	  		exporter.exportReport();
	                       
	  		// Open a PDF file
	  		ReportUtils.runReportFile(pdf.getAbsolutePath());
		
		}
		catch (Throwable thw) {
			thw.printStackTrace();
			System.exit(1);
		}
		
	}
	
	
	public static void runDemo(String[] args)
	{
		new SubreportDemo();
		// This line is reached only on success, because any failure inside the constructor has
		// already exited the JVM.
		System.out.println("done");
	}

}
