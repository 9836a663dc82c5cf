// Stand-in for the host IDE: a class or experiment, one list of children with typed views of it.
package com.xj.anylogic.objectmodel.elements;

import com.xj.anylogic.objectmodel.elements.graphical.Function;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.AbstractChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.AbstractDataElement;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Database;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.ExcelFile;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Insert;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.KeyValueTable;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Query;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.TextFile;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Update;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Control;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.Schedule;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.AbstractShape;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.ViewArea;
import com.xj.anylogic.objectmodel.elements.graphical.tablefunction.TableFunction;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CollectionVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.PlainVariable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractContainerElement extends AbstractModelElement implements IContainer
{
	private final List<AbstractModelElement> children = new ArrayList<AbstractModelElement>();

	protected AbstractContainerElement(String name)
	{
		super(name);
	}

	public <T extends AbstractModelElement> T add(T child)
	{
		children.add(child);
		return child;
	}

	@Override
	public List<AbstractModelElement> getChildren()
	{
		return Collections.unmodifiableList(children);
	}

	public List<PlainVariable> getPlainVariables()
	{
		return filter(children, PlainVariable.class);
	}

	public List<CollectionVariable> getCollectionVariables()
	{
		return filter(children, CollectionVariable.class);
	}

	public List<Function> getFunctions()
	{
		return filter(children, Function.class);
	}

	public List<TableFunction> getTableFunctions()
	{
		return filter(children, TableFunction.class);
	}

	public List<Schedule> getSchedules()
	{
		return filter(children, Schedule.class);
	}

	public List<AbstractShape> getShapes()
	{
		return filter(children, AbstractShape.class);
	}

	public List<ViewArea> getViewAreas()
	{
		return filter(children, ViewArea.class);
	}

	public List<Control> getControls()
	{
		return filter(children, Control.class);
	}

	public List<AbstractDataElement> getAnalysisDataElements()
	{
		return filter(children, AbstractDataElement.class);
	}

	public List<AbstractChart> getCharts()
	{
		return filter(children, AbstractChart.class);
	}

	public List<Database> getDatabases()
	{
		return filter(children, Database.class);
	}

	public List<Query> getQueries()
	{
		return filter(children, Query.class);
	}

	public List<KeyValueTable> getTables()
	{
		return filter(children, KeyValueTable.class);
	}

	public List<Insert> getInserts()
	{
		return filter(children, Insert.class);
	}

	public List<Update> getUpdates()
	{
		return filter(children, Update.class);
	}

	public List<TextFile> getTextFiles()
	{
		return filter(children, TextFile.class);
	}

	public List<ExcelFile> getExcelFiles()
	{
		return filter(children, ExcelFile.class);
	}
}
